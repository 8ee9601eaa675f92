/*
 * Robolectric tests for the balance confirmation table screen, opened with code 30103. Each test
 * starts its own ErpServer with port 0 and keeps it in a field, because the first test queries it
 * directly through MessagesScreenTest.standIn after saving. The helpers open, table, cells and
 * rowText are package-visible and reused by MatchCustomerBalanceFilterTest. rowText flattens a
 * row's visible TextViews into a pipe-separated string for prefix and substring checks. One test
 * fills and saves every editable row; the other hides the project column and saves.
 */
package css.ultimate.com.css.Customers;

import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Customers.MatchCustomerBalance.MatchCustomerBalanceActivity;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.Utilities.ControllerViews.TableEditText;
import css.ultimate.com.css.Utilities.ControllerViews.TableSpinner;
import css.ultimate.com.css.Utilities.DatabaseHelper;
import css.ultimate.com.css.demo.R;
import erpserver.ErpServer;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MatchCustomerBalanceActivityTest {
    /**
     * Kept for the whole test so direct queries can reach it by its port; it is stopped after each
     * test.
     */
    private ErpServer server;

    @Before
    public void startServer() throws Exception {
        server = ErpServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Returns the screen only once data_layout is visible, so callers read a filled table.
     */
    static MatchCustomerBalanceActivity open(MainActivity main) {
        final MatchCustomerBalanceActivity screen = AppDriver.open(main, 30103, MatchCustomerBalanceActivity.class);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE;
            }
        });
        return screen;
    }

    static TableLayout table(MatchCustomerBalanceActivity screen) {
        return (TableLayout) screen.findViewById(R.id.table_layout);
    }

    /**
     * Collects the children of one TableRow that are instances of type, in column order;
     * subclasses of type are included too. Row 0 is the header, and a missing row index makes the
     * cast or loop fail.
     */
    static <T extends View> List<T> cells(TableLayout table, int row, Class<T> type) {
        List<T> out = new ArrayList<>();
        TableRow r = (TableRow) table.getChildAt(row);
        for (int i = 0; i < r.getChildCount(); i++)
            if (type.isInstance(r.getChildAt(i)))
                out.add(type.cast(r.getChildAt(i)));
        return out;
    }

    /**
     * Hidden cells are skipped, so a hidden column drops out of the string, and each kept cell is
     * followed by a pipe. Cells "A" and "B" give "A|B|".
     */
    static String rowText(TableLayout table, int row) {
        StringBuilder s = new StringBuilder();
        for (TextView cell : cells(table, row, TextView.class))
            if (cell.getVisibility() == View.VISIBLE)
                s.append(cell.getText()).append('|');
        return s.toString();
    }

    @Test
    public void userConfirmsTheOpenRowsAndTheStandInKeepsThem() throws Exception {
        MainActivity main = AppDriver.signIn();
        final MatchCustomerBalanceActivity screen = open(main);
        TableLayout table = table(screen);
        // Six children are one header row and five data rows.
        assertEquals(6, table.getChildCount());
        assertTrue(rowText(table, 1), rowText(table, 1).startsWith("CB-1512|31/12/2015|CC-01|P-10|70|JOD|500.000|500.000|Matches our books|"));
        // row 2 comes with no matching amount: the save is refused on that cell
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The first TableEditText of a row holds the matching amount; the refused save leaves the
        // localized prompt as its error.
        TableEditText amount = cells(table, 2, TableEditText.class).get(0);
        assertEquals(screen.getString(R.string.enter_matching_balance), amount.getError());
        // Fills rows 2 onward: an amount of "0" becomes 1200, each row gets a note naming its
        // index, and the spinner takes position 2 for row 3 and position 1 for the others. Row 1
        // is left as it came.
        for (int row = 2; row < table.getChildCount(); row++) {
            List<TableEditText> edits = cells(table, row, TableEditText.class);
            if (edits.get(0).getText().toString().equals("0"))
                edits.get(0).setText("1200");
            edits.get(1).setText("Checked row " + row);
            cells(table, row, TableSpinner.class).get(0).setSelection(row == 3 ? 2 : 1);
        }
        // the customer's own confirmation date goes with the save
        ((TableRow) table.getChildAt(2)).getChildAt(13).performClick();
        // The date picked as (2016, 3, 15) is expected back below as 15/4/2016, so the month
        // argument here counts from zero.
        AppDriver.pickDate(screen, 2016, 3, 15);
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.isFinishing();
            }
        });
        assertEquals(screen.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast());

        // A second screen opened from main reads the saved rows back. Row 2 keeps its typed
        // amount, note and picked date, and row 4 shows an amount of 1100.000 with its note.
        TableLayout again = table(open(main));
        assertTrue(rowText(again, 2), rowText(again, 2).contains("|1200|Checked row 2|15/4/2016|"));
        assertTrue(rowText(again, 4), rowText(again, 4).contains("|1100.000|Checked row 4|"));
        // A direct query asks for rows with CST_CNFRM_FLG=2. It must include row 3, whose spinner
        // took position 2, and exclude row 4, which took position 1.
        String notConformable = MessagesScreenTest.standIn(server, "GetAccountConfirmBalance?&type=ORACLE&year=2016&activityNumber=70&customerCode=1&CST_CNFRM_FLG=2&CNFRM_CLS_FLG=0", null);
        assertTrue(notConformable, notConformable.contains("Checked row 3") && !notConformable.contains("Checked row 4"));
    }

    @Test
    public void aHiddenColumnDoesNotMoveTheCellsTheSaveReads() {
        MainActivity main = AppDriver.signIn();
        // Stores setUseProjects("0") in the parameters inside a Realm transaction, as Realm
        // requires for writes, before the screen opens, so the screen builds its table without the
        // project column.
        Realm realm = DatabaseHelper.OpenConnection();
        realm.beginTransaction();
        DatabaseHelper.getParameters(realm).setUseProjects("0");
        realm.commitTransaction();
        DatabaseHelper.CloseConnection(realm);
        final MatchCustomerBalanceActivity screen = open(main);
        TableLayout table = table(screen);
        assertEquals(View.GONE, screen.findViewById(R.id.project).getVisibility());
        // Compared with the first test's row 1, the project value no longer appears among the
        // visible cells.
        assertTrue(rowText(table, 1), rowText(table, 1).startsWith("CB-1512|31/12/2015|CC-01|70|JOD|500.000|500.000|"));
        // the header's cells and the rows' cells keep the same columns
        assertEquals(((TableRow) table.getChildAt(0)).getChildCount(), ((TableRow) table.getChildAt(1)).getChildCount());
        // Every data row from 2 gets an amount and a note, so the save has a value in each row it
        // reads despite the hidden column.
        for (int row = 2; row < table.getChildCount(); row++) {
            List<TableEditText> edits = cells(table, row, TableEditText.class);
            edits.get(0).setText("900");
            edits.get(1).setText("Seen");
        }
        screen.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.isFinishing();
            }
        });
        assertEquals(screen.getString(R.string.saved_success), ShadowToast.getTextOfLatestToast());
    }
}
