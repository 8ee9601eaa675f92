/*
 * Drives a quotation from the list into the approval screen and back. It covers the
 * empty-description check, a successful send with its toast and RESULT_OK, and the list reloading
 * with the new status once the result is handed back.
 */
package css.ultimate.com.css.Quotation.QuotationApprove;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Quotation.QuotationList.QuotationListActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.Utilities.UltimateSpinner;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationApproveActivityTest extends ServerTest {
    /**
     * Status text of a bound row; the row must be laid out, or the holder lookup gives null.
     */
    private static String status(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txt_status)).getText().toString();
    }

    @Test
    public void customerApprovesAQuotationAndTheListShowsTheNewStatus() {
        final QuotationListActivity screen = AppDriver.open(AppDriver.signIn(), 30101, QuotationListActivity.class);
        final RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Rows arrive from the server asynchronously, so row 0 is awaited before it is tapped.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final QuotationApproveActivity approve = AppDriver.next(screen, QuotationApproveActivity.class);
        // The approval screen opens with the row's status already shown in the status field.
        assertEquals(approve.getString(R.string.approved), ((EditText) approve.findViewById(R.id.status)).getText().toString());
        EditText description = approve.findViewById(R.id.customer_description);

        // Sending with no description sets an error on the field and keeps the screen open.
        approve.findViewById(R.id.btn_send).performClick();
        assertEquals(approve.getString(R.string.enter_description), description.getError().toString());
        assertFalse(approve.isFinishing());

        ((UltimateSpinner) approve.findViewById(R.id.sp_customer_status)).getSpinner().setSelection(1);
        // Spinner position 1 plus a description is a complete answer; the send finishes the screen
        // only after the server replies, hence the wait.
        description.setText("We accept the offer");
        approve.findViewById(R.id.btn_send).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return approve.isFinishing();
            }
        });
        assertEquals(approve.getString(R.string.quotation_approv_success), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(approve).getResultCode());

        // The approve screen's result is given to the list with receiveResult, as onActivityResult
        // would receive it; the list must then reload and show row 0 as total_approved.
        shadowOf(screen).receiveResult(approve.getIntent(), shadowOf(approve).getResultCode(), shadowOf(approve).getResultIntent());
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return list.findViewHolderForAdapterPosition(0) != null
                        && status(list, 0).equals(screen.getString(R.string.total_approved));
            }
        });
    }
}
