package css.ultimate.com.css.ServerConnection;

import android.support.v7.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;

import css.ultimate.com.css.EventBusEvents.CustomerMessagesEventBus;
import css.ultimate.com.css.EventBusEvents.GetCustomerDataEventBus;
import css.ultimate.com.css.EventBusEvents.LoginEventBus;
import css.ultimate.com.css.EventBusEvents.UpdateMessageEvent;
import css.ultimate.com.css.Login.ForgetPasswordPost;
import css.ultimate.com.css.Login.ForgetPasswordPostValue;
import css.ultimate.com.css.ServerTest;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Requests through ServerRequestManager as the screens send them, answered by the web-service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestManagerTest extends ServerTest {
    /**
     * Every event posted while this test is registered, in posting order; await removes each one
     * it returns.
     */
    private final List<Object> events = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        // A plain started activity, needed only as the context the request manager is built with.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Registered per test and unregistered in tearDown, so events never carry over to the next
        // test.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Test
    public void signInThenCustomerDataComeBackAsTheirEvents() throws Exception {
        // Password 1 signs in; the reply comes back as a LoginEventBus carrying the request code
        // it was sent with.
        new ServerRequestManager(ServerRequestManager.LOGIN_REQUEST_CODE, activity).SignIn("2016", "70", "1", "1", 2);
        LoginEventBus login = await(LoginEventBus.class);
        assertEquals(ServerRequestManager.LOGIN_REQUEST_CODE, login.getRequestCode());
        assertEquals(0, login.getResponseObject().getResult().getErrorNumber());
        assertEquals("Al Noor Trading Co.", login.getResponseObject().getSingleObjectHeader().getCustomerName());
        assertEquals(1001, login.getResponseObject().getSingleObjectHeader().getUId());
        new ServerRequestManager(ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE, activity).GetCustomerData("2016", "70", "1", 2);
        GetCustomerDataEventBus data = await(GetCustomerDataEventBus.class);
        assertEquals(ServerRequestManager.GET_CUSTOMER_DATA_REQUEST_CODE, data.getRequestCode());
        assertEquals("Al Noor Trading Co.", data.getResponseObject().getSingleObjectHeader().getC_E_NAME());
        assertEquals("31.953949,35.910635", data.getResponseObject().getSingleObjectHeader().getGPS());
    }

    @Test
    public void readMessageAnswersWithItsPositionAndTheMessageStaysRead() throws Exception {
        // The first argument is echoed back as the event's position, so a screen can tell which
        // list row was read.
        new ServerRequestManager(ServerRequestManager.READ_MESSAGE_REQUEST_CODE, activity).readMessage(3, "2016", "70", "1", "2");
        UpdateMessageEvent read = await(UpdateMessageEvent.class);
        assertEquals(3, read.getPostion());
        assertEquals(0, read.getResponseObject().getResult().getErrorNumber());
        new ServerRequestManager(ServerRequestManager.GET_CUSTOMER_MESSAGES_REQUEST_CODE, activity).GetCustomerMessages("2016", "70", "1");
        // Listing the messages again shows whether the read flag for message 2 was kept on the
        // server.
        for (MultipleObjectHeader message : await(CustomerMessagesEventBus.class).getResponseObject().getmListmultipleObjectHeader())
            if (message.getMSG_NO().equals("2")) {
                assertEquals(1, message.getMSG_READ_FLG());
                return;
            }
        fail("message 2 not listed");
    }

    @Test
    public void serverErrorNumbersComeBackInTheResult() throws Exception {
        // A wrong password is answered with error number 8, not with a failed request.
        new ServerRequestManager(ServerRequestManager.LOGIN_REQUEST_CODE, activity).SignIn("2016", "70", "1", "9", 2);
        assertEquals(8, await(LoginEventBus.class).getResponseObject().getResult().getErrorNumber());

        // The forgotten-password post gives 4 when the mail does not belong to customer 1 and 0
        // when it does.
        assertEquals(4, forgetPassword("1", "someone@else.example"));
        assertEquals(0, forgetPassword("1", "accounts@alnoor.example"));
    }

    @Test
    public void unreachableServerGivesTheEventWithoutAResponse() throws Exception {
        // Binding to port 0 and closing again yields a port that nothing is listening on.
        ServerSocket socket = new ServerSocket(0);
        socket.close();
        System.setProperty("http.proxyPort", String.valueOf(socket.getLocalPort()));
        try {
            new ServerRequestManager(ServerRequestManager.GET_MENU_TREE_REQUEST_CODE, activity).GetMenuTree("2016", "70", "1", 2);
            // A failed request still posts a LoginEventBus with the request code, but its response
            // object is null.
            LoginEventBus event = await(LoginEventBus.class);
            assertEquals(ServerRequestManager.GET_MENU_TREE_REQUEST_CODE, event.getRequestCode());
            assertNull(event.getResponseObject());
        } finally {
            // Restored in finally so later tests in the class reach the shared server again.
            System.setProperty("http.proxyPort", String.valueOf(server.port()));
        }
    }

    /** The forgotten-password post as LoginActivity fills it; answers the server's error number. */
    private int forgetPassword(String customerId, String email) throws InterruptedException {
        ForgetPasswordPostValue value = new ForgetPasswordPostValue();
        value.setReceiptMail(email);
        value.setCode(customerId);
        ForgetPasswordPost post = new ForgetPasswordPost();
        post.setValue(value);
        // The answer arrives as a LoginEventBus, checked for the forget-password request code.
        new ServerRequestManager(ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE, activity).forgetPassword(post);
        LoginEventBus event = await(LoginEventBus.class);
        assertEquals(ServerRequestManager.FORGET_PASSWORD_REQUEST_CODE, event.getRequestCode());
        return event.getResponseObject().getResult().getErrorNumber();
    }

    /** Idles the main looper, where the answers arrive, until an event of the type is posted (10 s at most). */
    private <T> T await(Class<T> type) throws InterruptedException {
        // Polls every 20 ms for up to 10 s; each pass idles the looper so queued deliveries run.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(getMainLooper()).idle();
            for (Object event : events)
                if (type.isInstance(event)) {
                    // Returning right after remove means the loop never goes on over the changed
                    // list.
                    events.remove(event);
                    return type.cast(event);
                }
        }
        throw new AssertionError("no " + type.getSimpleName() + " within 10 s");
    }
}
