package css.ultimate.com.css.Customers.Messages.Sent;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.andexert.expandablelayout.library.ExpandableLayoutListView;

import css.ultimate.com.css.EventBusEvents.FragmentIsReadyEvent;
import css.ultimate.com.css.EventBusEvents.LocalCustomerMessagesEvent;
import css.ultimate.com.css.EventBusEvents.UpdateMessagesEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sent tab. It shows the messages the customer sent and, like the inbox tab, receives the full
 * list from the activity after signalling that its view exists.
 */
public class SentFragment extends Fragment {

    View RootView;

    ExpandableLayoutListView mSentMessagesList;
    List<MultipleObjectHeader> SentMessageList;
    SentDataAdapter sentDataAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before onCreateView posts the ready event, so the list the activity sends
        // back is received.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RootView = inflater.inflate(R.layout.sent_layout, container, false);

        // RootView must be set first: the ready event can lead straight to DefineSentList.
        DefineViews();

        return RootView;
    }


    private void DefineViews() {

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) RootView.findViewById(R.id.swipe_refresh_layout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Asks the activity to reload from the server. The new list comes back as a
                // LocalCustomerMessagesEvent.
                EventBus.getDefault().post(new UpdateMessagesEvent());
            }
        });

        // Tells the activity this view exists, so it can post the message list.
        EventBus.getDefault().post(new FragmentIsReadyEvent());

    }


    /**
     * Rebuilds the filtered list and a new adapter on every delivery, replacing the previous ones.
     */
    private void DefineSentList(List<MultipleObjectHeader> messageObjects) {

        mSentMessagesList = (ExpandableLayoutListView) RootView.findViewById(R.id.sent_messages_list);
        SentMessageList = new ArrayList<>();

        // the inbox shows the messages whose source is "2"; every other one was sent by the
        // customer
        for (MultipleObjectHeader MessageObject : messageObjects) {
            if (!MessageObject.getMSG_SRC().equalsIgnoreCase("2")) {
                SentMessageList.add(MessageObject);
            }
        }

        sentDataAdapter = new SentDataAdapter((ViewGroup) RootView, getContext(), SentMessageList);
        mSentMessagesList.setAdapter(sentDataAdapter);
    }


    @Subscribe
    public void getCustomerMessages(LocalCustomerMessagesEvent mCustomerMessagesEvent) {

        DefineSentList(mCustomerMessagesEvent.getMessageObjects());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
