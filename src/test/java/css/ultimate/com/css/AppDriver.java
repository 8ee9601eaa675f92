package css.ultimate.com.css;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import css.ultimate.com.css.DataBaseModels.NodeRealm;
import css.ultimate.com.css.Login.LoginActivity;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.Main.PagerFragment;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;
import io.realm.Realm;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app as a user would: signs in from the launcher and opens screens from the main menu.
 * Requests leave on OkHttp's threads and come back on the main looper, so waits idle it.
 */
public class AppDriver {

    public interface Condition {
        boolean holds();
    }

    /** Idles the main looper until the condition holds, for at most 10 seconds. */
    public static void waitFor(Condition condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.holds())
                return;
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits until the activity starts another one, and builds that one. */
    public static <T extends Activity> T next(final Activity from, Class<T> expected) {
        final Intent[] started = new Intent[1];
        waitFor(new Condition() {
            public boolean holds() {
                started[0] = shadowOf(from).getNextStartedActivity();
                return started[0] != null;
            }
        });
        assertTrue(started[0].getComponent().getClassName(), started[0].getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    /** Picks a date in the DatePickerFragment the activity shows, as the user taps OK. */
    public static void pickDate(AppCompatActivity activity, int year, int month, int day) {
        shadowOf(getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Signs the trial customer in from the login screen, with the given year and unit. */
    public static MainActivity signIn(String year, String unit) {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        ((EditText) login.findViewById(R.id.year)).setText(year);
        ((EditText) login.findViewById(R.id.unit)).setText(unit);
        login.findViewById(R.id.btn_signin).performClick();
        MainActivity main = next(login, MainActivity.class);
        // Robolectric does not destroy a finished activity: left on EventBus, it would answer later sign-ins too.
        controller.pause().stop().destroy();
        return main;
    }

    public static MainActivity signIn() {
        return signIn("2016", "70");
    }

    /** Opens a screen by tapping its row in its main node's tab. */
    public static <T extends Activity> T open(MainActivity main, int nodeId, Class<T> expected) {
        Realm realm = DatabaseHelper.OpenConnection();
        NodeRealm node = realm.where(NodeRealm.class).equalTo("NodeId", nodeId).findFirst();
        assertNotNull("no menu node " + nodeId, node);
        int parent = node.getParentId();
        List<NodeRealm> tabs = DatabaseHelper.getMainNodes(realm);
        List<NodeRealm> rows = DatabaseHelper.getChildsNodes(realm, parent);
        int tab = -1, row = -1;
        for (int i = 0; i < tabs.size(); i++)
            if (tabs.get(i).getNodeId() == parent)
                tab = i;
        for (int i = 0; i < rows.size(); i++)
            if (rows.get(i).getNodeId() == nodeId)
                row = i;
        DatabaseHelper.CloseConnection(realm);
        ((ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(tab);
        shadowOf(getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments())
            if (fragment instanceof PagerFragment && fragment.getArguments().getInt("nodeID") == parent)
                list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerview);
        list.scrollToPosition(row);
        shadowOf(getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        return next(main, expected);
    }

    /**
     * Robolectric never destroys the activities a test leaves (finished or not), so they stay on
     * EventBus, and every login screen left answers each later sign-in's events again, sending the
     * next request once more: the requests multiply with each sign-in. Call after each test that
     * signs in; it takes every subscriber off EventBus, as their onDestroy would.
     */
    public static void unregisterAll() {
        try {
            Field field = EventBus.class.getDeclaredField("typesBySubscriber");
            field.setAccessible(true);
            for (Object subscriber : new ArrayList<Object>(((Map<?, ?>) field.get(EventBus.getDefault())).keySet()))
                EventBus.getDefault().unregister(subscriber);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
