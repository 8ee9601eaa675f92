/*
 * Robolectric test that signs in, opens the customer data screen with code 10101, and waits for
 * its coordinator layout to become visible. It then checks the four tabs, the customer's fields as
 * shown in EditTexts, and the map intent that the location button starts from the GPS value.
 */
package css.ultimate.com.css.Customers;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Customers.CustomerData.CustomersDataScreen;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomersDataScreenTest extends ServerTest {
    @Test
    public void fourTabsShowTheCustomer() {
        MainActivity main = AppDriver.signIn();
        final CustomersDataScreen screen = AppDriver.open(main, 10101, CustomersDataScreen.class);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // Every later assertion waits on this layout being visible, so no field is read
                // before the screen shows it.
                return screen.findViewById(R.id.coordinator_layout).getVisibility() == View.VISIBLE;
            }
        });
        TabLayout tabs = (TabLayout) screen.findViewById(R.id.tabs);
        assertEquals(4, tabs.getTabCount());
        // Tab indexes count from zero, so index 3 is the fourth and last tab. Its title is
        // compared with the localized string rather than a literal.
        assertEquals(screen.getString(R.string.customer_insurance), tabs.getTabAt(3).getText().toString());
        assertEquals("Noor Trading Company", text(screen, R.id.customer_name));
        assertEquals("Amman", text(screen, R.id.city));
        assertEquals("+962 79 555 0101", text(screen, R.id.mobile_number));
        assertEquals("Housing Bank", text(screen, R.id.guarantorname));
        assertEquals("31.953949,35.910635", text(screen, R.id.gps_value));
        // Selecting the second tab shows the page that holds the map button. The loop below drains
        // activities already recorded as started, so the next getNextStartedActivity returns only
        // what the click starts.
        tabs.getTabAt(1).select();
        while (shadowOf(screen).getNextStartedActivity() != null) ;
        screen.findViewById(R.id.btn_locationinmap).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The geo URI repeats the GPS value as both the center and the query, followed by an empty
        // label in parentheses.
        assertEquals("geo:31.953949,35.910635?q=31.953949,35.910635()", intent.getData().toString());
    }

    /**
     * Casts the found view to EditText, so every id passed here must name an EditText or the test
     * fails with a ClassCastException.
     */
    private static String text(CustomersDataScreen screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }
}
