/*
 * Robolectric tests for the messages screen, with its inbox and sent tabs, opened with code 10103
 * against an ErpServer started on port 0 for each test. loaded waits until the coordinator layout
 * is visible and both list views exist with adapters; from that point, subjects can read every
 * adapter item's subject. standIn sends a GET, or a POST when JSON is given, to the same server's
 * service path, so tests can change or inspect server data as another client would. The tests
 * cover listing and pull-to-refresh, recreation, marking a message read, sending and replying.
 */
package css.ultimate.com.css.Customers;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.andexert.expandablelayout.library.ExpandableLayoutItem;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Scanner;
import java.nio.charset.StandardCharsets;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Customers.Messages.MessagesScreen;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerConnection.MultipleObjectHeader;
import css.ultimate.com.css.demo.R;
import erpserver.ErpServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesScreenTest {
    private ErpServer server;
    private MainActivity main;
    private MessagesScreen screen;

    /**
     * The server is started first, so sign-in and the screen's load find it running.
     */
    @Before
    public void openMessages() throws Exception {
        server = ErpServer.start(0);
        main = AppDriver.signIn();
        screen = open();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private MessagesScreen open() {
        return loaded(AppDriver.open(main, 10103, MessagesScreen.class));
    }

    /**
     * The condition checks the list views and adapters for null before using them, so it neither
     * throws while the tab pages are still being built nor holds before both lists are bound.
     */
    private static MessagesScreen loaded(final MessagesScreen screen) {
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.coordinator_layout).getVisibility() == View.VISIBLE
                        && list(screen, R.id.inbox_messages_list) != null && list(screen, R.id.inbox_messages_list).getAdapter() != null
                        && list(screen, R.id.sent_messages_list) != null && list(screen, R.id.sent_messages_list).getAdapter() != null;
            }
        });
        return screen;
    }

    private static ListView list(MessagesScreen screen, int id) {
        return (ListView) screen.findViewById(id);
    }

    /**
     * Casts each adapter item to MultipleObjectHeader and follows every subject with a pipe, so
     * two items give "A|B|".
     */
    private static String subjects(MessagesScreen screen, int id) {
        StringBuilder s = new StringBuilder();
        ListView list = list(screen, id);
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            s.append(((MultipleObjectHeader) list.getAdapter().getItem(i)).getMSG_SUBJCT()).append('|');
        return s.toString();
    }

    /** Calls the stand-in directly, as another client of the web service would. */
    static String standIn(ErpServer server, String call, String json) throws Exception {
        // The URL is built from the loopback address and the port the server reports, which fits
        // the port 0 start.
        HttpURLConnection http = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/CSSWebService/Service.svc/" + call).openConnection();
        // Enabling output turns the HttpURLConnection request into a POST with a JSON body;
        // without JSON it stays a GET.
        if (json != null) {
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", "application/json");
            // The output stream is closed before the response is read, which completes the request
            // body.
            try (OutputStream out = http.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(http.getInputStream(), "UTF-8")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // body as one token; an empty body makes next() throw NoSuchElementException.
            return in.useDelimiter("\\A").next();
        }
    }

    @Test
    public void inboxAndSentTabsListTheMessagesAndPullToRefreshReloads() throws Exception {
        ((ViewPager) screen.findViewById(R.id.viewpager)).setCurrentItem(1);
        // Idling after switching to the second page lets posted page work run before both lists
        // are read.
        shadowOf(getMainLooper()).idle();
        // The inbox expects three subjects and the sent tab two, in adapter order.
        assertEquals("Re: Price list|Statement ready|Welcome|", subjects(screen, R.id.inbox_messages_list));
        assertEquals("Delivery|Price list|", subjects(screen, R.id.sent_messages_list));

        // a message the customer sent from elsewhere reaches the stand-in
        standIn(server, "SaveCustomerMessage", "{\"YearNo\":\"2016\",\"ActvieNo\":\"70\",\"C_CODE\":\"1\",\"MSG_SUBJCT\":\"From the web\",\"MSG_TXT\":\"Hello\"}");
        // The SwipeRefreshLayout is reached as the direct parent of the sent list.
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) list(screen, R.id.sent_messages_list).getParent();
        // a pull ends in the layout's refresh listener once its animation ends; animations do not run here
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        // Needed because the field is private to SwipeRefreshLayout.
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // The refresh is complete once the subject posted through the server heads the
                // sent list, so the newest message is listed first.
                return subjects(screen, R.id.sent_messages_list).startsWith("From the web|");
            }
        });
    }

    @Test
    public void aRecreatedScreenListsTheMessagesAgain() {
        // as on a rotation, the restored tabs report ready before the new load answers; the screen
        // opened before is taken off EventBus, so only this one answers them
        AppDriver.unregisterAll();
        // A second controller runs the full lifecycle with the same intent as the screen opened in
        // setup.
        ActivityController<MessagesScreen> controller = Robolectric.buildActivity(MessagesScreen.class, screen.getIntent()).setup();
        loaded(controller.get());
        // recreate replaces the activity, so controller.get() is called again afterwards to reach
        // the new instance.
        controller.recreate();
        assertEquals("Re: Price list|Statement ready|Welcome|", subjects(loaded(controller.get()), R.id.inbox_messages_list));
    }

    @Test
    public void tappingAnUnreadMessageMarksItReadAtTheStandIn() throws Exception {
        final ListView inbox = list(screen, R.id.inbox_messages_list);
        // Index 1 of the inbox is "Statement ready", which starts unread with flag 0.
        final MultipleObjectHeader unread = (MultipleObjectHeader) inbox.getAdapter().getItem(1);
        assertEquals(0, unread.getMSG_READ_FLG());
        // The wait holds once this same item object has its read flag set to 1.
        inbox.performItemClick(inbox.getChildAt(1), 1, 1);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return unread.getMSG_READ_FLG() == 1;
            }
        });
        // Idling lets the row rebind, so its expanded text layout and non-bold subject can be
        // checked.
        shadowOf(getMainLooper()).idle();
        View row = inbox.getChildAt(1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.message_data_layout).getVisibility());
        assertEquals("Your account statement for January is ready.", ((TextView) row.findViewById(R.id.message_text)).getText().toString());
        assertFalse(((TextView) row.findViewById(R.id.message_subject)).getTypeface().isBold());
        // the stand-in keeps it read
        String messages = standIn(server, "GetCustomerMessages?&YearNo=2016&ActvieNo=70&P_C_CODE=1", null);
        // Parses the server's answer with Gson and checks the read flag of the entry whose MSG_NO
        // matches the tapped message.
        for (JsonElement m : new JsonParser().parse(messages).getAsJsonObject().getAsJsonArray("MultipleObjectHeader"))
            if (m.getAsJsonObject().get("MSG_NO").getAsString().equals(unread.getMSG_NO()))
                assertEquals(1, m.getAsJsonObject().get("MSG_READ_FLG").getAsInt());
    }

    @Test
    public void sendButtonSendsAMessageThatTheSentTabShows() {
        // The send button opens a compose dialog, taken as the latest dialog.
        screen.findViewById(R.id.btn_send).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText subject = (EditText) dialog.findViewById(R.id.subject);
        EditText message = (EditText) dialog.findViewById(R.id.message);
        // An empty send sets the subject's error first; the message's error is checked only after
        // a subject is given.
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("Subject is Empty!", subject.getError());
        subject.setText("Invoice copy");
        dialog.findViewById(R.id.btn_send).performClick();
        assertEquals("Message is Empty!", message.getError());
        message.setText("Please send a copy of bill 103.");
        dialog.findViewById(R.id.btn_send).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return subjects(screen, R.id.sent_messages_list).startsWith("Invoice copy|");
            }
        });
        assertEquals(screen.getString(R.string.message_sent_success), ShadowToast.getTextOfLatestToast());
        // A successful send also closes the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void replyShowsTheOriginalAndTheReplyGoesToTheSentTab() {
        // Inbox index 2 is "Welcome", the message being replied to.
        View row = list(screen, R.id.inbox_messages_list).getChildAt(2);
        row.findViewById(R.id.btn_reply).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.cardview).getVisibility());
        ExpandableLayoutItem original = (ExpandableLayoutItem) dialog.findViewById(R.id.reply_item_expandableLayout);
        // Tapping the header expands the original message; a second of idling lets the expansion
        // finish before isOpened is checked.
        original.getHeaderLayout().performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(original.isOpened());
        assertEquals("Welcome", ((TextView) dialog.findViewById(R.id.message_subject)).getText().toString());
        assertEquals("Welcome to the customer service application.", ((TextView) dialog.findViewById(R.id.message_text)).getText().toString());
        ((EditText) dialog.findViewById(R.id.subject)).setText("Re: Welcome");
        ((EditText) dialog.findViewById(R.id.message)).setText("Thank you.");
        dialog.findViewById(R.id.btn_send).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return subjects(screen, R.id.sent_messages_list).startsWith("Re: Welcome|");
            }
        });
    }
}
