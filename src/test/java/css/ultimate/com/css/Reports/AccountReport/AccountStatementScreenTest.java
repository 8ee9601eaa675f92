/*
 * Opens the account statement and checks the doc numbers and totals of the full statement. It then
 * uses the filter dialog to narrow the statement by currency, date range and posting type, and
 * checks the reloaded table. Each load is awaited through the data layout becoming visible.
 */
package css.ultimate.com.css.Reports.AccountReport;

import android.app.Dialog;
import android.view.View;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AccountStatementScreenTest extends ServerTest {
    /**
     * Text of a TextView on the screen, looked up by id.
     */
    private static String text(AccountStatementScreen screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The table is filled after a server reply, and data_layout turns visible only then.
     */
    private static void waitForTable(final AccountStatementScreen screen) {
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE;
            }
        });
    }

    /** Doc numbers of the table's rows, below the header row. */
    private static String docNumbers(AccountStatementScreen screen) {
        TableLayout table = screen.findViewById(R.id.table_layout);
        StringBuilder numbers = new StringBuilder();
        // Child 0 is the header, so counting starts at 1; each number is followed by a space,
        // which trim drops at the end.
        for (int i = 1; i < table.getChildCount(); i++)
            numbers.append(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText()).append(' ');
        return numbers.toString().trim();
    }

    @Test
    public void statementShowsEntriesAndTotalsAndTheFilterReloadsIt() {
        final AccountStatementScreen screen = AppDriver.open(AppDriver.signIn(), 50101, AccountStatementScreen.class);
        waitForTable(screen);
        assertEquals("101 104 501 102 201 504 502 103 301 503", docNumbers(screen));
        // The closing balance is the open balance plus debits minus credits: 0 + 7495.75 - 5420.0
        // = 2075.75.
        assertEquals("0.0", text(screen, R.id.open_balance));
        assertEquals("5420.0", text(screen, R.id.credit_total));
        assertEquals("7495.75", text(screen, R.id.debit_total));
        assertEquals("2075.75", text(screen, R.id.closing_balance));

        shadowOf(screen).clickMenuItem(R.id.action_filter);
        final Dialog filter = ShadowDialog.getLatestDialog();
        // Filtering before any date is chosen only shows a toast asking for the from date.
        filter.findViewById(R.id.btn_filter).performClick();
        assertEquals("Choose From Date", ShadowToast.getTextOfLatestToast());
        // The currency list loads from the server; three entries are expected, with US Dollar
        // second.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return ((Spinner) filter.findViewById(R.id.currency_spinner)).getCount() == 3;
            }
        });
        Spinner currencies = filter.findViewById(R.id.currency_spinner);
        assertEquals("US Dollar", currencies.getItemAtPosition(1));
        currencies.setSelection(0);
        filter.findViewById(R.id.from_date_layout).performClick();
        // Months passed to pickDate count from zero, as the to-date text confirms: 2016, 2, 31
        // shows as 31/3/2016, so the range runs from 1/2/2016 to 31/3/2016.
        AppDriver.pickDate(screen, 2016, 1, 1);
        filter.findViewById(R.id.to_date_layout).performClick();
        AppDriver.pickDate(screen, 2016, 2, 31);
        assertEquals("31/3/2016", ((TextView) filter.findViewById(R.id.to_date_value)).getText().toString());
        ((Spinner) filter.findViewById(R.id.posttype_spinner)).setSelection(1);
        filter.findViewById(R.id.btn_filter).performClick();

        waitForTable(screen);
        // Four rows remain, and the totals keep the same rule: 400.0 + 3250.5 - 1120.0 = 2530.5.
        assertEquals("102 201 502 103", docNumbers(screen));
        assertEquals("400.0", text(screen, R.id.open_balance));
        assertEquals("1120.0", text(screen, R.id.credit_total));
        assertEquals("3250.5", text(screen, R.id.debit_total));
        assertEquals("2530.5", text(screen, R.id.closing_balance));
    }
}
