package css.ultimate.com.css.Main;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Settings.ChangePasswordScreen;
import css.ultimate.com.css.demo.R;
import erpserver.ErpServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends ServerTest {
    /**
     * Made fresh for each test by signIn; the tabs are looked up once and reused, including by the
     * refresh test's wait condition.
     */
    private MainActivity main;
    private TabLayout tabs;

    @Before
    public void signIn() {
        main = AppDriver.signIn();
        tabs = (TabLayout) main.findViewById(R.id.tabs);
    }

    @Test
    public void mainScreenShowsTreeAndNewsOpensScreensAndAsksBeforeLeaving() {
        assertNotNull(main.toolbar.getLogo());
        assertEquals(5, tabs.getTabCount());
        assertEquals("Customer Services", tabs.getTabAt(0).getText().toString());
        assertEquals("General", tabs.getTabAt(3).getText().toString());
        assertEquals("Transfers", tabs.getTabAt(4).getText().toString());
        final TextView news = (TextView) main.findViewById(R.id.news_text);
        // The news loads after sign-in, so the view is polled until it becomes visible before its
        // text is compared.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return news.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("New price list for 2016 is now in effect.\nOur branches close at 3 pm during Ramadan.\n"
                + "Amman branch: free delivery on orders over 500 JD.", news.getText().toString());

        // AppDriver.open with id 90101 is expected to start ChangePasswordScreen; the test then
        // backs out of the main screen, not the opened one.
        ChangePasswordScreen screen = AppDriver.open(main, 90101, ChangePasswordScreen.class);
        assertEquals("Change Password", screen.getSupportActionBar().getTitle().toString());

        // Back does not finish right away: a dialog asks first, and only its confirm button makes
        // the activity finish.
        main.onBackPressed();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertFalse(main.isFinishing());
        ask.findViewById(R.id.confirm_button).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void favoritesEditedInTheEditorShowInTheDrawer() {
        RecyclerView drawer = (RecyclerView) main.findViewById(R.id.fav_recyclerview);
        // The drawer starts empty, so after one toggle the count of 1 is the added screen alone.
        assertEquals(0, drawer.getAdapter().getItemCount());

        toggleFavorite("Change Password");
        assertEquals(1, drawer.getAdapter().getItemCount());
        // Idling the main looper lets the RecyclerView lay out; before that,
        // findViewHolderForAdapterPosition gives null for row 0.
        shadowOf(getMainLooper()).idle();
        View row = drawer.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Change Password", ((TextView) row.findViewById(R.id.fav_name)).getText().toString());
        row.performClick();
        // Tapping the drawer row must start ChangePasswordScreen; toggling the same name again
        // removes it, bringing the count back to 0.
        AppDriver.next(main, ChangePasswordScreen.class);

        toggleFavorite("Change Password");
        assertEquals(0, drawer.getAdapter().getItemCount());
    }

    /**
     * Opens the favorites editor from the menu, clicks the checkbox whose text matches the screen
     * name, and confirms with OK; a name toggled in two calls is added and then removed.
     */
    private void toggleFavorite(String screen) {
        shadowOf(main).clickMenuItem(R.id.action_edit_favorites);
        Dialog editor = ShadowDialog.getLatestDialog();
        RecyclerView list = (RecyclerView) editor.findViewById(R.id.favorite_recyclerview);
        shadowOf(getMainLooper()).idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only laid-out rows have view holders, so each position is scrolled into view and the
            // looper idled before its checkbox is read.
            list.scrollToPosition(i);
            shadowOf(getMainLooper()).idle();
            CheckBox box = (CheckBox) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.favorite_checkBox);
            if (box.getText().toString().equals(screen))
                box.performClick();
        }
        // The final idle lets the dialog's result reach the drawer adapter before the caller
        // counts its items.
        editor.findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void refreshRebuildsTheTabsFromTheServersNewTree() throws Exception {
        Field db = ErpServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject general = ((JsonObject) db.get(server)).getAsJsonArray("menu").get(3).getAsJsonObject();
        general.addProperty("SCR_NAME", "Other Services");
        // Refresh must fetch the tree again; the wait ends once tab 3 shows the new name, and the
        // count must stay at five.
        shadowOf(main).clickMenuItem(R.id.action_refresh);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return "Other Services".equals(String.valueOf(tabs.getTabAt(3).getText()));
            }
        });
        assertEquals(5, tabs.getTabCount());
        // The server is shared by all tests in the class through ServerTest, so the name is put
        // back for the tests that check General.
        general.addProperty("SCR_NAME", "General");
    }
}
