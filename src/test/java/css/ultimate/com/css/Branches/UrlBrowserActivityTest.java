/*
 * Tests the in-app browser. Menu node 80101 loads the web site kept in the stored parameters and
 * titles the screen "Web Site". An empty web site loads nothing and shows exactly one toast. The
 * branch pages list opens the browser on the chosen branch's address, with the branch name as the
 * title.
 */
package css.ultimate.com.css.Branches;

import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UrlBrowserActivityTest extends ServerTest {
    @Test
    public void webSiteNodeLoadsTheStoredWebSite() {
        UrlBrowserActivity browser = AppDriver.open(AppDriver.signIn(), 80101, UrlBrowserActivity.class);
        assertEquals("http://www.vendorsoft.example", shadowOf((WebView) browser.findViewById(R.id.wvUrl)).getLastLoadedUrl());
        assertEquals("Web Site", browser.getActivityTitle());
    }

    @Test
    public void emptyWebSiteShowsNoWebSite() {
        MainActivity main = AppDriver.signIn();
        // The web site is blanked in Realm after sign-in and before the screen opens. The write is
        // made inside a transaction, so the browser reads the empty value.
        Realm realm = DatabaseHelper.OpenConnection();
        realm.beginTransaction();
        DatabaseHelper.getParameters(realm).setWebSite("");
        realm.commitTransaction();
        DatabaseHelper.CloseConnection(realm);
        UrlBrowserActivity browser = AppDriver.open(main, 80101, UrlBrowserActivity.class);
        assertNull(shadowOf((WebView) browser.findViewById(R.id.wvUrl)).getLastLoadedUrl());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_no_website), ShadowToast.getTextOfLatestToast());
        // Exactly one toast shows, so the empty value is reported once.
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void branchPagesListOpensTheBrowser() {
        // This list is built directly, without signing in.
        BranchesUrlActivity pages = Robolectric.buildActivity(BranchesUrlActivity.class).setup().get();
        RecyclerView list = (RecyclerView) pages.findViewById(R.id.rvBranchesULRS);
        // The tap goes to the address text of the row at position 2, the third branch, rather than
        // to the row itself.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvBranch_url).performClick();
        UrlBrowserActivity browser = AppDriver.next(pages, UrlBrowserActivity.class);
        assertEquals("http://www.web3.com", shadowOf((WebView) browser.findViewById(R.id.wvUrl)).getLastLoadedUrl());
        assertEquals("Branch3", browser.getActivityTitle());
    }
}
