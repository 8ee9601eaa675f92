package css.ultimate.com.css.Quotation.QuotationList;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Quotation.QuotationApprove.QuotationApproveActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuotationListActivityTest extends ServerTest {
    /**
     * Text of one cell in a bound row, given the row position and the view id.
     */
    private static String cell(RecyclerView list, int row, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsTheQuotationsAndOpensApprovalOnlyWhenTheStatusAllows() {
        QuotationListActivity screen = AppDriver.open(AppDriver.signIn(), 30101, QuotationListActivity.class);
        final RecyclerView list = screen.findViewById(R.id.recyclerview);
        // Both the item count of six and a bound first row are awaited, since the count can be set
        // before layout.
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return list.getAdapter().getItemCount() == 6 && list.findViewHolderForAdapterPosition(0) != null;
            }
        });
        assertEquals("1", cell(list, 0, R.id.txt_quo_no));
        assertEquals("10/01/2016", cell(list, 0, R.id.txt_date));
        assertEquals("Olive oil for Ramadan", cell(list, 0, R.id.txt_details));
        assertEquals(screen.getString(R.string.approved_from_admin), cell(list, 0, R.id.txt_status));
        // Row 2 is not approved, so the tap below must be refused.
        assertEquals(screen.getString(R.string.not_approved), cell(list, 2, R.id.txt_status));

        while (shadowOf(screen).getNextStartedActivity() != null) ;
        // The loop just above drained every intent recorded so far, so a null next intent proves
        // this tap started nothing.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(screen.getString(R.string.Quotation_not_approved_Administrator), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Row 5 may be off screen; it is scrolled to and its holder awaited before the click.
        list.scrollToPosition(5);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return list.findViewHolderForAdapterPosition(5) != null;
            }
        });
        list.findViewHolderForAdapterPosition(5).itemView.performClick();
        Intent approval = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuotationApproveActivity.class.getName(), approval.getComponent().getClassName());
        // The extras carry the row as strings, here serial 7006 and acceptance type 2, for the
        // approval screen to show.
        assertEquals("7006", approval.getStringExtra("quo_serial"));
        assertEquals("28/03/2016", approval.getStringExtra("quo_date"));
        assertEquals(screen.getString(R.string.reject_from_user), approval.getStringExtra("quo_status"));
        assertEquals("Rice and sugar", approval.getStringExtra("quo_desc"));
        assertEquals("2", approval.getStringExtra("CST_ACCPT_TYP"));
    }
}
