/*
 * Tests the bills report screens reached from four menu ids: each lists its rows, and tapping a
 * row opens BillsDetailsReport with that row's number, total and lines. Further tests narrow the
 * list through the filter dialog's spinners, dates and number range, and expect the no-data
 * message for an empty range. The last test scrolls the details to the bottom to load a second
 * page of lines. Every load is awaited through a layout turning visible or a row count reaching a
 * value.
 */
package css.ultimate.com.css.Reports.BillsReport;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Utilities.UltimateSpinner;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BillsReportActivityTest extends ServerTest {
    /**
     * Opens the report for the given menu id and returns only once its rows are shown.
     */
    private static BillsReportActivity openReport(MainActivity main, int node) {
        final BillsReportActivity report = AppDriver.open(main, node, BillsReportActivity.class);
        waitForRows(report);
        return report;
    }

    /**
     * The report shows data_layout only after the server's rows are in the table.
     */
    private static void waitForRows(final BillsReportActivity report) {
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return report.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE;
            }
        });
    }

    /** First cells of the table's rows from the given child on, space separated. */
    private static String firstColumn(Activity screen, int from) {
        // Reports have one header row and details have two, hence the from argument of 1 or 2.
        TableLayout table = screen.findViewById(R.id.table_layout);
        StringBuilder cells = new StringBuilder();
        for (int i = from; i < table.getChildCount(); i++)
            cells.append(((TextView) ((TableRow) table.getChildAt(i)).getChildAt(0)).getText()).append(' ');
        return cells.toString().trim();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Selects every position whose item equals the text, so the last match wins; with no match the
     * spinner keeps its selection.
     */
    private static void select(Dialog dialog, int id, String item) {
        Spinner spinner = ((UltimateSpinner) dialog.findViewById(id)).getSpinner();
        for (int i = 0; i < spinner.getCount(); i++)
            if (item.equals(spinner.getItemAtPosition(i)))
                spinner.setSelection(i);
    }

    @Test
    public void eachReportListsItsRowsAndATappedRowOpensItsDetails() {
        MainActivity main = AppDriver.signIn();
        // The arrays are parallel, one entry per menu id: expected first column, child to tap,
        // detail total and detail line codes.
        int[] nodes = {30201, 30202, 30203, 30204};
        String[] rows = {"101 104 102 103", "203 201 202 204", "15 16 17 18", "1 2 3 4 5 6"};
        // These are table child indexes with the header at 0, so child 3 is the third data row.
        int[] tapped = {3, 3, 3, 5};
        String[] totals = {"860.000", "66.600", "1179.000", "627.500"};
        String[] lines = {"ITM-002 ITM-005", "ITM-001 ITM-003", "ITM-001 ITM-004", "ITM-001 ITM-002 ITM-003"};
        for (int n = 0; n < nodes.length; n++) {
            BillsReportActivity report = openReport(main, nodes[n]);
            assertEquals(rows[n], firstColumn(report, 1));
            ((TableLayout) report.findViewById(R.id.table_layout)).getChildAt(tapped[n]).performClick();
            final BillsDetailsReport details = AppDriver.next(report, BillsDetailsReport.class);
            AppDriver.waitFor(new AppDriver.Condition() {
                public boolean holds() {
                    return details.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE;
                }
            });
            // The details must show the tapped row's number: for the first report, child 3 maps to
            // index 2 of the split, which is 102.
            assertEquals(rows[n].split(" ")[tapped[n] - 1], text(details, R.id.number));
            assertEquals(totals[n], text(details, R.id.total));
            // Detail lines start after two header rows, so the item codes are read from child 2
            // on.
            assertEquals(lines[n], firstColumn(details, 2));
        }
    }

    @Test
    public void filterReloadsWithTheMatchingRows() {
        MainActivity main = AppDriver.signIn();
        BillsReportActivity bills = openReport(main, 30201);
        shadowOf(bills).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        // Jordanian Dinar, credit sales and 1/2/2016 to 31/3/2016 (pickDate months count from
        // zero) leave only bill 102.
        select(filter, R.id.sp_currency, "Jordanian Dinar");
        select(filter, R.id.sp_docType, "Credit sale");
        filter.findViewById(R.id.from_date_layout).performClick();
        AppDriver.pickDate(bills, 2016, 1, 1);
        filter.findViewById(R.id.to_date_layout).performClick();
        AppDriver.pickDate(bills, 2016, 2, 31);
        filter.findViewById(R.id.btn_filter).performClick();
        waitForRows(bills);
        assertEquals("102", firstColumn(bills, 1));

        BillsReportActivity orders = openReport(main, 30203);
        shadowOf(orders).clickMenuItem(R.id.menu_filter);
        filter = ShadowDialog.getLatestDialog();
        // On the orders report, status new with numbers 15 to 17 leaves only 17.
        select(filter, R.id.sp_status, "new");
        ((EditText) filter.findViewById(R.id.edFromNo)).setText("15");
        ((EditText) filter.findViewById(R.id.edToNo)).setText("17");
        filter.findViewById(R.id.btn_filter).performClick();
        waitForRows(orders);
        assertEquals("17", firstColumn(orders, 1));
    }

    @Test
    public void aFilterThatMatchesNothingSaysNoData() {
        final BillsReportActivity bills = openReport(AppDriver.signIn(), 30201);
        shadowOf(bills).clickMenuItem(R.id.menu_filter);
        Dialog filter = ShadowDialog.getLatestDialog();
        ((EditText) filter.findViewById(R.id.edFromNo)).setText("900");
        ((EditText) filter.findViewById(R.id.edToNo)).setText("999");
        // The range 900 to 999 matches no row, so the error message shows no_data_found where the
        // table would be.
        filter.findViewById(R.id.btn_filter).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return bills.findViewById(R.id.error_msg).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(bills.getString(R.string.no_data_found), text(bills, R.id.error_msg));
    }

    /**
     * A fixed screen size keeps the scroll view's height, and so the page shown, the same from run
     * to run.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void scrollingTheDetailsToTheBottomShowsTheNextPageOfLines() {
        BillsReportActivity returns = openReport(AppDriver.signIn(), 30202);
        ((TableLayout) returns.findViewById(R.id.table_layout)).getChildAt(4).performClick();
        // Tapping child 4 opens the fourth row's details.
        final BillsDetailsReport details = AppDriver.next(returns, BillsDetailsReport.class);
        final TableLayout table = details.findViewById(R.id.table_layout);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // Thirty-two children are the two header rows and a first page of 30 lines.
                return table.getChildCount() == 32;
            }
        });
        final ScrollView scroll = details.findViewById(R.id.scroll);
        // Scrolls so the last pixel of the content meets the bottom of the view: content bottom
        // minus the visible height.
        scroll.scrollTo(0, scroll.getChildAt(0).getBottom() - scroll.getHeight());
        // What the window does on its next frame after a scroll, which Robolectric does not draw.
        ReflectionHelpers.callInstanceMethod(scroll.getViewTreeObserver(), "dispatchOnScrollChanged");
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // The second page adds five lines: 2 headers plus 35 lines gives 37 children.
                return table.getChildCount() == 37;
            }
        });
        // Column 3 of each line row holds the quantity, expected to run 1 to 35 across both pages
        // with none missing or repeated.
        String[] quantities = new String[35];
        for (int i = 0; i < 35; i++)
            quantities[i] = ((TextView) ((TableRow) table.getChildAt(i + 2)).getChildAt(3)).getText().toString();
        assertEquals("1 2 3 4 5 6 7 8 9 10 11 12 13 14 15 16 17 18 19 20 21 22 23 24 25 26 27 28 29 30 31 32 33 34 35",
                TextUtils.join(" ", quantities));
    }
}
