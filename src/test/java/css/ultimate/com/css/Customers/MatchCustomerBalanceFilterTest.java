/*
 * Robolectric tests for the filter dialog of the balance confirmation screen. Before each test the
 * screen is opened through MatchCustomerBalanceActivityTest.open and the dialog is shown from the
 * filter menu item and kept; shown reopens it whenever applying a filter has dismissed it. apply
 * taps a dialog button, waits for the table to be shown again, and returns the second visible cell
 * of each data row, joined by spaces. For these rows that cell holds the date, so each assertion
 * lists the dates of the rows left after the filter. select and pick set spinner items and dates
 * the way a user would.
 */
package css.ultimate.com.css.Customers;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Spinner;
import android.widget.TableLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Customers.MatchCustomerBalance.MatchCustomerBalanceActivity;
import css.ultimate.com.css.Utilities.UltimateSpinner;
import css.ultimate.com.css.demo.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The balance confirmation's filter dialog (DialogHelper.ShowMatchCustomerBalanceDialog). */
@RunWith(RobolectricTestRunner.class)
public class MatchCustomerBalanceFilterTest extends ServerTest {
    /**
     * The screen and dialog are set in openTheFilter and used by every helper; shown hands back
     * this same dialog reference after reopening it from the menu.
     */
    private MatchCustomerBalanceActivity screen;
    private Dialog dialog;

    @Before
    public void openTheFilter() {
        screen = MatchCustomerBalanceActivityTest.open(AppDriver.signIn());
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        dialog = ShadowDialog.getLatestDialog();
    }

    /** Taps the button, waits for the reload and gives the document numbers of the rows. */
    private String apply(int button) {
        // The wait uses isShown, which also requires every ancestor to be visible, so it holds
        // only once the table area is back on screen.
        shown().findViewById(button).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.data_layout).isShown();
            }
        });
        TableLayout table = MatchCustomerBalanceActivityTest.table(screen);
        StringBuilder rows = new StringBuilder();
        // Starts at 1 to skip the header row. Splitting on the escaped pipe and taking index 1
        // turns "CB-1512|31/12/2015|..." into 31/12/2015.
        for (int i = 1; i < table.getChildCount(); i++)
            rows.append(MatchCustomerBalanceActivityTest.rowText(table, i).split("\\|")[1]).append(' ');
        return rows.toString().trim();
    }

    /** The filter dialog, opened from the menu again when a filter closed it. */
    private Dialog shown() {
        if (!dialog.isShowing())
            screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_filter));
        return dialog;
    }

    /**
     * Compares each adapter item with item using equals. If several match, the last one wins; if
     * none match, the selection is left unchanged.
     */
    private void select(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).equals(item))
                spinner.setSelection(i);
    }

    /**
     * Opens the date picker from the given layout, idles so it appears, sets the date and confirms
     * it. The month given here counts from 1 and is converted to the picker's zero-based month, so
     * (2016, 2, 1) sets 1 February.
     */
    private void pick(int layout, int year, int month, int day) {
        shown().findViewById(layout).performClick();
        shadowOf(getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void currencyAndStatusesFilterTheRowsAndResetShowsAll() {
        // The Spinner inside UltimateSpinner is reached through getSpinner; only one row is in US
        // Dollar.
        select(((UltimateSpinner) shown().findViewById(R.id.currency_spinner)).getSpinner(), "US Dollar");
        assertEquals("31/01/2016", apply(R.id.btn_filter));
        // The blank entry drops the currency condition, so the later expectations can include rows
        // in other currencies.
        select(((UltimateSpinner) shown().findViewById(R.id.currency_spinner)).getSpinner(), " ");
        select((Spinner) shown().findViewById(R.id.confirm_type_spinner), screen.getString(R.string.not_conformable));
        assertEquals("29/02/2016", apply(R.id.btn_filter));
        select((Spinner) shown().findViewById(R.id.confirm_type_spinner), screen.getString(R.string.new_));
        assertEquals("31/01/2016 31/01/2016 31/03/2016", apply(R.id.btn_filter));
        select((Spinner) shown().findViewById(R.id.confirm_type_spinner), " ");
        // With every spinner blank, all five rows come back in table order.
        assertEquals("31/12/2015 31/01/2016 31/01/2016 29/02/2016 31/03/2016", apply(R.id.btn_filter));
        select((Spinner) shown().findViewById(R.id.confirm_approved_spinner), screen.getString(R.string.closed));
        assertEquals("31/12/2015", apply(R.id.btn_filter));
        // Reset is expected to undo the closed-status choice and show every row again.
        assertEquals("31/12/2015 31/01/2016 31/01/2016 29/02/2016 31/03/2016", apply(R.id.btn_reset));
    }

    @Test
    public void onlyPickedDatesFilterAndTheConfirmPickKeepsTheToDate() {
        // The range from 1 February to 31 March 2016 keeps only the rows dated 29/02/2016 and
        // 31/03/2016.
        pick(R.id.from_date_layout, 2016, 2, 1);
        pick(R.id.to_date_layout, 2016, 3, 31);
        // the confirm dates are not picked: they do not filter
        assertEquals("29/02/2016 31/03/2016", apply(R.id.btn_filter));
        // Adding a confirm-date range within March narrows the result to the February row.
        pick(R.id.from_confirm_date_layout, 2016, 3, 1);
        pick(R.id.to_confirm_date_layout, 2016, 3, 31);
        assertEquals("29/02/2016", apply(R.id.btn_filter));
        // cleared dates do not filter either
        shown().findViewById(R.id.clear_from_date).performClick();
        // The remaining clear taps use the kept dialog directly, since tapping clear is not
        // expected to close it.
        dialog.findViewById(R.id.clear_to_date).performClick();
        dialog.findViewById(R.id.clear_from_confirm_date).performClick();
        dialog.findViewById(R.id.clear_to_confirm_date).performClick();
        assertEquals("31/12/2015 31/01/2016 31/01/2016 29/02/2016 31/03/2016", apply(R.id.btn_filter));
    }
}
