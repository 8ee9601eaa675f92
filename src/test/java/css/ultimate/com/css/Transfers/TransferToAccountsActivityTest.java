/*
 * Robolectric tests that drive the transfer screens through AppDriver against the test server set
 * up by ServerTest. The first test signs in and opens TransferToAccountsActivity, then follows a
 * receiver choice across two activities: a click on the receiver field starts
 * SearchCustomerActivity, a query filters its list, and a row click sets a result that the test
 * hands back to the transfer screen. Spinners and lists fill asynchronously, so every check on
 * them waits with AppDriver.waitFor first. Contents are compared as joined strings. The second
 * test only checks that two other screens inflate the expected layouts.
 */
package css.ultimate.com.css.Transfers;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TransferToAccountsActivityTest extends ServerTest {
    /**
     * Appends each adapter item's string followed by ", ", the last one included, so three items
     * give "A, B, C, ". The null check runs on every pass, so a spinner with no adapter gives "".
     */
    private static String items(Spinner spinner) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++)
            names.append(spinner.getAdapter().getItem(i)).append(", ");
        return names.toString();
    }

    /**
     * Reads the tvCustCode text of every row and joins them with single spaces, trimmed, giving
     * for example "2 9". Every position must already have a bound view holder, because
     * findViewHolderForAdapterPosition returns null for a row that is not laid out.
     */
    private static String codes(RecyclerView list) {
        StringBuilder codes = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            codes.append(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvCustCode)).getText()).append(' ');
        return codes.toString().trim();
    }

    @Test
    public void receiverIsPickedFromTheCustomerSearchAndItsCurrenciesLoad() {
        final TransferToAccountsActivity transfer = AppDriver.open(AppDriver.signIn(), 40102, TransferToAccountsActivity.class);
        final Spinner sender = transfer.findViewById(R.id.spCurrency);
        // The sender currencies load in the background, and the adapter is only set when they
        // arrive.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return sender.getAdapter() != null;
            }
        });
        // The trailing ", " comes from items() and does not mean there is an empty fourth entry.
        assertEquals("Jordanian Dinar, US Dollar, Euro, ", items(sender));

        while (shadowOf(transfer).getNextStartedActivity() != null) ;
        // The loop above drains every intent started so far, so the next started activity is the
        // one this click starts.
        transfer.findViewById(R.id.edToReceiver).performClick();
        final SearchCustomerActivity search = AppDriver.next(transfer, SearchCustomerActivity.class);
        final RecyclerView customers = search.findViewById(R.id.rvCustomers);
        // codes() dereferences view holders, so the wait needs row 0 bound and not only an
        // adapter.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return customers.getAdapter() != null && customers.findViewHolderForAdapterPosition(0) != null;
            }
        });
        assertEquals("2 9", codes(customers));
        MenuItem searchItem = ((Toolbar) search.findViewById(R.id.toolbar)).getMenu().findItem(R.id.mn_search);
        // Expanding the item makes its SearchView live. setQuery with submit false only changes
        // the text, so the list has to filter as the text changes.
        searchItem.expandActionView();
        ((SearchView) searchItem.getActionView()).setQuery("sun", false);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // The wait is on the count dropping to 1 because the unfiltered list already has a
                // bound row 0.
                return customers.getAdapter().getItemCount() == 1 && customers.findViewHolderForAdapterPosition(0) != null;
            }
        });
        assertEquals("2", codes(customers));
        customers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvCustomer).performClick();

        // Robolectric does not pass the search screen's result back by itself. The result code and
        // intent are fed to the transfer screen's onActivityResult, with the search screen's
        // launch intent identifying the request.
        shadowOf(transfer).receiveResult(search.getIntent(), shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        assertEquals("2", ((EditText) transfer.findViewById(R.id.edToReceiver)).getText().toString());
        final Spinner receiver = transfer.findViewById(R.id.spRecevierCurrency);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return receiver.getAdapter() != null;
            }
        });
        // Only the chosen receiver's currency loads, while the sender spinner below keeps all
        // three.
        assertEquals("Jordanian Dinar, ", items(receiver));
        assertEquals("Jordanian Dinar, US Dollar, Euro, ", items(sender));
    }

    @Test
    public void betweenAccountsAndFindCustomerScreensOpenTheirLayouts() {
        AppDriver.signIn();
        // Both screens are built directly with a plain ACTION_MAIN intent after signing in, and
        // not opened from a menu.
        TransferBetweenAccountsActivity between = Robolectric.buildActivity(TransferBetweenAccountsActivity.class,
                new Intent(Intent.ACTION_MAIN)).setup().get();
        assertNotNull(between.findViewById(R.id.edToReceiver));
        assertNotNull(between.findViewById(R.id.spRecevierCurrency));
        FindCustomerActivity find = Robolectric.buildActivity(FindCustomerActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        // Child 0 of android.R.id.content is the root of the inflated layout. A LinearLayout with
        // no children is what FindCustomerActivity shows.
        View content = ((ViewGroup) find.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(LinearLayout.class, content.getClass());
        assertEquals(0, ((ViewGroup) content).getChildCount());
    }
}
