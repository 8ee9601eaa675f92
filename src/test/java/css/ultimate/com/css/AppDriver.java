package css.ultimate.com.css;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import org.robolectric.Robolectric;

import java.util.List;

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

    /** Signs the trial customer in from the login screen, with the given year and unit. */
    public static MainActivity signIn(String year, String unit) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.year)).setText(year);
        ((EditText) login.findViewById(R.id.unit)).setText(unit);
        login.findViewById(R.id.btn_signin).performClick();
        return next(login, MainActivity.class);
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
}
