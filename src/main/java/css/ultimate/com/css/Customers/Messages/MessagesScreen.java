/*
 * Loads the customer's messages from the server, shows them in inbox and sent tabs, and lets the
 * user write a message or reply to one. Loading hides the content behind a progress bar. The
 * CustomerMessagesEventBus reply builds the pager and keeps the response in responseObject. Tabs
 * receive the list through LocalCustomerMessagesEvent, posted when a fragment reports
 * FragmentIsReadyEvent after the load, or right after a load when UpdateMessages is set. New
 * messages and replies both go through sendMessage, and a successful send reloads the whole list.
 */
package css.ultimate.com.css.Customers.Messages;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import css.ultimate.com.css.Customers.Messages.Inbox.InboxFragment;
import css.ultimate.com.css.Customers.Messages.Sent.SentFragment;
import css.ultimate.com.css.EventBusEvents.CustomerMessagesEventBus;
import css.ultimate.com.css.EventBusEvents.FragmentIsReadyEvent;
import css.ultimate.com.css.EventBusEvents.LocalCustomerMessagesEvent;
import css.ultimate.com.css.EventBusEvents.SendMessagesEventBus;
import css.ultimate.com.css.EventBusEvents.SendReplyEvent;
import css.ultimate.com.css.EventBusEvents.UpdateMessagesEvent;
import css.ultimate.com.css.ServerConnection.ResponseObject;
import css.ultimate.com.css.ServerConnection.ServerRequestManager;
import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.DialogHelper;
import css.ultimate.com.css.Utilities.RequestObject;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessagesScreen extends BaseActivity implements SendMessageDialoginterface {

    CoordinatorLayout coordinatorLayout;

    ViewPager viewPager;
    TabLayout tabLayout;

    InboxFragment mInboxFragment;
    SentFragment mSentFragment;

    FloatingActionButton BtnSendMessage;
    TextView ErrorMsg;

    ProgressBar progressBar;

    String ScreenName = "";

    Boolean UpdateMessages = false;

    DialogHelper dialogHelper;

    /**
     * This stays null until a load reply sets it, which is how FragmentsIsReadyEvent tells whether
     * the list is available yet.
     */
    ResponseObject responseObject;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.messages_layout);
        EventBus.getDefault().register(this);

        ScreenName = getIntent().getStringExtra("screenname");

        DefineToolbar(ScreenName);
        DefineViews();

        GetMessages();
    }

    private void DefineViews() {

        BtnSendMessage = findViewById(R.id.btn_send);
        ErrorMsg = findViewById(R.id.error_msg);

        progressBar = findViewById(R.id.progressbar);
        coordinatorLayout = findViewById(R.id.coordinator_layout);

        BtnSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap creates a new DialogHelper, and the field keeps the latest one so a
                // successful send can dismiss it. false and three empty strings open a new
                // message; SendReply passes true and the original details instead.
                dialogHelper = new DialogHelper(MessagesScreen.this);
                dialogHelper.setMessageDialog(R.layout.send_message_layout, MessagesScreen.this,false,"","","");
                dialogHelper.show();
            }
        });
    }


    private void GetMessages() {

        // The screen leaves this loading state only in getCustomerMessages, which hides the
        // progress bar and shows either the tabs or an error.
        coordinatorLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.GET_CUSTOMER_MESSAGES_REQUEST_CODE);

        SendRequestsToServer(this, requestObject, user);
    }

    private void DefinePager() {

        viewPager = findViewById(R.id.viewpager);
        // With two pages, a limit of 2 keeps both tab fragments alive while off screen. Each stays
        // registered on EventBus and receives list events even when not visible.
        viewPager.setOffscreenPageLimit(2);
        setupViewPager(viewPager);

    }

    private void DefineTabs() {

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);

        // Indices 0 and 1 depend on setupViewPager adding the inbox fragment first and the sent
        // fragment second.
        tabLayout.getTabAt(0).setIcon(R.drawable.inbox_tab);
        tabLayout.getTabAt(1).setIcon(R.drawable.sent_tab);
    }


    private void setupViewPager(ViewPager viewPager) {

        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());

        // Every call creates new fragment instances, and every successful load calls this through
        // DefinePager.
        mInboxFragment = new InboxFragment();
        adapter.addFragment(mInboxFragment, getString(R.string.inbox));

        mSentFragment = new SentFragment();
        adapter.addFragment(mSentFragment, getString(R.string.sent));

        viewPager.setAdapter(adapter);

    }


    @Subscribe
    public void getCustomerMessages(CustomerMessagesEventBus customerMessagesEventBus) {

        progressBar.setVisibility(View.GONE);
        ErrorMsg.setVisibility(View.GONE);

        responseObject = customerMessagesEventBus.getResponseObject();

        if (CheckResponse(responseObject)) {

            // Both branches rebuild the pager and tabs, so each successful load replaces the
            // adapter and its fragments.
            if (viewPager == null) {
                DefinePager();
                DefineTabs();
            } else {
                DefinePager();
                DefineTabs();
            }

            // Content is shown only on success. On failure it stays hidden, as GetMessages left
            // it, and only the error text appears.
            coordinatorLayout.setVisibility(View.VISIBLE);

            // Set by a refresh request, or by restored fragments that were ready before this load.
            // The list is then also posted here directly, besides the FragmentIsReadyEvent path.
            if(UpdateMessages){
                EventBus.getDefault().post(new LocalCustomerMessagesEvent(responseObject.getmListmultipleObjectHeader()));
            }

        } else {

            String ErrorMessage = getErrorMessage(responseObject, customerMessagesEventBus.getRequestCode());
            ErrorMsg.setText(ErrorMessage);
            ErrorMsg.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fragments restored with a recreated screen report before its load has set responseObject;
     * the load then hands them the list directly, as after a refresh.
     */
    @Subscribe
    public void FragmentsIsReadyEvent(FragmentIsReadyEvent mFragmentIsReadyEvent) {
        if (responseObject == null)
            UpdateMessages = true;
        else
            EventBus.getDefault().post(new LocalCustomerMessagesEvent(responseObject.getmListmultipleObjectHeader()));
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Fragments and titles sit in two parallel lists, where index n of one matches index n of the
     * other. addFragment is the only method that adds entries, and it keeps the two in step.
     * setupWithViewPager takes the tab labels from getPageTitle.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * This is the entry point for the dialog, which receives this activity as its
     * SendMessageDialoginterface. The user's identity fields are added to the typed subject and
     * text, and the result is handled in getSendMessageEvent.
     */
    @Override
    public void sendMessage(String Subject, String Message) {

        SendMessageJson sendMessageJson = new SendMessageJson();

        // The user's unit goes to ActvieNo, the year to YearNo, and the customer id to C_CODE.
        sendMessageJson.setActvieNo(user.getUnit());
        sendMessageJson.setYearNo(user.getYear());
        sendMessageJson.setC_CODE(user.getCustomerId());
        sendMessageJson.setMSG_SUBJCT(Subject);
        sendMessageJson.setMSG_TXT(Message);

        RequestObject requestObject = new RequestObject();
        requestObject.setRequestCode(ServerRequestManager.SEND_MESSAGE_REQUEST_CODE);
        requestObject.setSendMessageJson(sendMessageJson);

        SendRequestsToServer(this, requestObject, user);

    }

    @Subscribe
    public void getSendMessageEvent(SendMessagesEventBus mSendMessagesEventBus) {

        // The progress indicator is hidden before the branch, so it ends hidden on both success
        // and failure.
        HideProgress();

        ResponseObject responseObject = mSendMessagesEventBus.getResponseObject();

        if (CheckResponse(responseObject)) {

            Toast.makeText(this, R.string.message_sent_success, Toast.LENGTH_SHORT).show();

            // dialogHelper is null when no dialog has been opened in this activity.
            if (dialogHelper != null)
                dialogHelper.dismiss();

            // A successful send fetches the list again, so both tabs are rebuilt from a fresh
            // server copy.
            GetMessages();

        } else {

            String ErrorMessage = getErrorMessage(responseObject, mSendMessagesEventBus.getRequestCode());
            Toast.makeText(this, ErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }


    @Subscribe
    public void UpdateMessages(UpdateMessagesEvent mUpdateMessagesEvent) {
        // The flag is set before loading, so the reply's list is posted straight to the tabs,
        // whose ready event has already fired.
        UpdateMessages = true;
        GetMessages();
    }


    @Subscribe
    public void SendReply(SendReplyEvent mSendReplyEvent){

        // Opens the send dialog in reply mode: true, then the original text, subject and date from
        // the event, in that order.
        dialogHelper = new DialogHelper(MessagesScreen.this);
        dialogHelper.setMessageDialog(R.layout.send_message_layout, MessagesScreen.this,true,mSendReplyEvent.getMessage(),mSendReplyEvent.getSubject(),mSendReplyEvent.getDate());
        dialogHelper.show();

    }

}
