/*
 * Shows the inbox tab: a swipe-to-refresh list of messages that arrive over EventBus and are
 * marked read on the server when tapped. The fragment registers in onCreate and posts
 * FragmentIsReadyEvent once its views exist. It then waits for LocalCustomerMessagesEvent, whose
 * list it filters into InboxMessageList and hands to an InboxDataAdapter. Tapping an unread item
 * sends a read request tagged with the list position. The UpdateMessageEvent reply sets that
 * item's flag and refreshes the adapter. Refresh is passed upward by posting UpdateMessagesEvent.
 */
package css.ultimate.com.css.Customers.Messages.Inbox;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.andexert.expandablelayout.library.ExpandableLayoutListView;

import css.ultimate.com.css.DataBaseModels.User;
import css.ultimate.com.css.EventBusEvents.FragmentIsReadyEvent;
import css.ultimate.com.css.EventBusEvents.LocalCustomerMessagesEvent;
import css.ultimate.com.css.EventBusEvents.UpdateMessageEvent;
import css.ultimate.com.css.EventBusEvents.UpdateMessagesEvent;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.Result;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.ConnectionDetector;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.Utilities.ErrorMessages;
import css.ultimate.com.css.demo.R;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InboxFragment extends Fragment {

    View RootView;
    ViewGroup Parent;

    ExpandableLayoutListView mInboxMessagesList;
    /**
     * This filtered list belongs to the fragment. Click positions and UpdateMessageEvent positions
     * both index into it. The adapter shares this same instance, so flag changes show after
     * notifyDataSetChanged.
     */
    List<MultipleObjectHeader> InboxMessageList;
    InboxDataAdapter inboxDataAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration happens before RootView exists. DefineInboxList needs RootView, and the
        // ready event posted from DefineViews marks when the view is in place.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        RootView = inflater.inflate(R.layout.inbox_layout, container, false);
        Parent = container;

        DefineViews();

        return RootView;
    }


    private void DefineViews() {

        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) RootView.findViewById(R.id.swipe_refresh_layout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The fragment does not reload itself. MessagesScreen handles UpdateMessagesEvent
                // by fetching again, then posts the new list back as LocalCustomerMessagesEvent.
                EventBus.getDefault().post(new UpdateMessagesEvent());
            }
        });

        // This is posted after the views are set up, so a subscriber can answer with the message
        // list once this fragment can show it.
        EventBus.getDefault().post(new FragmentIsReadyEvent());

    }


    /**
     * This runs on every LocalCustomerMessagesEvent. Each call builds a new filtered list and a
     * new adapter that replace the previous ones.
     */
    private void DefineInboxList(List<MultipleObjectHeader> messageObjects) {

        mInboxMessagesList = (ExpandableLayoutListView) RootView.findViewById(R.id.inbox_messages_list);
        InboxMessageList = new ArrayList<>();

        // the inbox only shows messages whose source is "2"
        for (MultipleObjectHeader MessageObject : messageObjects) {
            if (MessageObject.getMSG_SRC().equalsIgnoreCase("2")) {
                InboxMessageList.add(MessageObject);
            }
        }

        // Rows are inflated against RootView rather than the list view.
        inboxDataAdapter = new InboxDataAdapter((ViewGroup) RootView, getContext(), InboxMessageList);
        mInboxMessagesList.setAdapter(inboxDataAdapter);

        mInboxMessagesList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Only unread items, with flag 0, send a request; taps on read items and taps
                // while offline do nothing here.
                if (InboxMessageList.get(i).getMSG_READ_FLG() == 0) {

                    if (ConnectionDetector.isConnectingToInternet(getContext())) {

                        ServerRequestManager serverRequestManager = new ServerRequestManager(ServerRequestManager.READ_MESSAGE_REQUEST_CODE, getContext());

                        // The first Realm User record supplies year, unit and customer id, and the
                        // connection is closed right after readMessage uses them.
                        Realm Connection = DatabaseHelper.OpenConnection();
                        User userData = Connection.where(User.class).findFirst();

                        // The position i travels with the request so the UpdateMessageEvent can
                        // say which InboxMessageList item to change.
                        serverRequestManager.readMessage(i, userData.getYear(), userData.getUnit(), userData.getCustomerId(), InboxMessageList.get(i).getMSG_NO());

                        DatabaseHelper.CloseConnection(Connection);
                    }
                    }
            }
        });

    }

    /**
     * On success the flag becomes 1 and the row switches to its read style. A failed or empty
     * response sets it to 0, so the item stays unread and a later tap sends the request again.
     */
    @Subscribe
    public void getUpdateMessageResponse(UpdateMessageEvent mUpdateMessageEvent) {

        ResponseObject responseObject = mUpdateMessageEvent.getResponseObject();

        if (CheckResponse(responseObject)) {

            InboxMessageList.get(mUpdateMessageEvent.getPostion()).setMSG_READ_FLG(1);
            inboxDataAdapter.notifyDataSetChanged();

        } else {

            InboxMessageList.get(mUpdateMessageEvent.getPostion()).setMSG_READ_FLG(0);
            inboxDataAdapter.notifyDataSetChanged();
        }

    }


    @Subscribe
    public void getCustomerMessages(LocalCustomerMessagesEvent mCustomerMessagesEvent) {

        DefineInboxList(mCustomerMessagesEvent.getMessageObjects());
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }



    /**
     * Success needs a non-null response, a non-null Result and an error number of 0. A null at
     * either level counts as failure.
     */
    public boolean CheckResponse(ResponseObject responseObject) {

        boolean ResponseResult = false;

        if (responseObject != null) {
            Result result = responseObject.getResult();
            if (result != null) {
                if (result.getErrorNumber() == 0) {
                    ResponseResult = true;
                }
            }
        }
        return ResponseResult;
    }

    /**
     * Returns an empty string when the response succeeded. Returns the generic error string when
     * the response or its Result is null, or when the request code is not listed. Otherwise
     * ErrorMessages chooses the text by request code: login and customer data have their own
     * lookups, and the other listed codes share the default one. For example, a
     * SEND_MESSAGE_REQUEST_CODE response with a nonzero error number gets getDefaultDataMessage.
     */
    public String getErrorMessage(ResponseObject responseObject, int RequestType) {

        String ErrorMessage;

        if (responseObject == null) {
            ErrorMessage = getString(R.string.error_occured);
        } else {
            Result mResult = responseObject.getResult();
            if (mResult != null) {
                if (mResult.getErrorNumber() == 0) {
                    ErrorMessage = "";
                } else {
                    switch (RequestType) {
                        case ServerRequestManager.LOGIN_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getLoginMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getCustomerDataMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.UPDATE_CUSTOMER_DATA_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getDefaultDataMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.GET_ACCOUNT_STATEMENT_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getDefaultDataMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.CHANGE_PASSWORD_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getDefaultDataMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.GET_CUSTOMER_MESSAGES_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getDefaultDataMessage(getContext(), mResult);
                            break;
                        case ServerRequestManager.SEND_MESSAGE_REQUEST_CODE:
                            ErrorMessage = ErrorMessages.getDefaultDataMessage(getContext(), mResult);
                            break;
                        default:
                            ErrorMessage = getString(R.string.error_occured);
                            break;
                    }
                }
            } else {
                ErrorMessage = getString(R.string.error_occured);
            }
        }

        return ErrorMessage;
    }
}
