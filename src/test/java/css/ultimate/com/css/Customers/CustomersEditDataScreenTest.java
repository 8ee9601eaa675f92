/*
 * Robolectric tests for the customer edit screen, opened with code 10102. One test edits fields,
 * saves, and opens a fresh data screen (code 10101) to confirm the stored values and that an
 * emptied GPS value starts no map activity. The other drives the my-location button through a
 * denied and then a granted fine-location permission. Both go through openLoaded, which advances
 * the main looper while waiting so the form's delayed reveal can run. The location test registers
 * a last known GPS fix on the shadow LocationManager before any tap.
 */
package css.ultimate.com.css.Customers;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Customers.CustomerData.CustomersDataScreen;
import css.ultimate.com.css.Customers.CustomersEditData.CustomersEditDataScreen;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CustomersEditDataScreenTest extends ServerTest {
    /**
     * Opens the edit screen and returns it only once data_layout is visible. Each check of the
     * condition also advances the paused main looper by 100 ms, so a reveal posted 300 ms after
     * filling needs about three checks.
     */
    private static CustomersEditDataScreen openLoaded(MainActivity main) {
        final CustomersEditDataScreen screen = AppDriver.open(main, 10102, CustomersEditDataScreen.class);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                // the form shows 300 ms after its fields are filled
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
                return screen.findViewById(R.id.data_layout).getVisibility() == View.VISIBLE;
            }
        });
        return screen;
    }

    @Test
    public void updateSendsTheFieldsAndTheDataScreenShowsThem() {
        MainActivity main = AppDriver.signIn();
        final CustomersEditDataScreen screen = openLoaded(main);
        assertEquals("+962 79 555 0101", field(screen, R.id.mobile_number).getText().toString());
        assertEquals("31.953949,35.910635", field(screen, R.id.gps_value).getText().toString());
        // The three edits change one value, clear another and add a new one, so the data screen
        // can later check a changed, an emptied and a newly filled field.
        field(screen, R.id.mobile_number).setText("+962 79 000 1111");
        field(screen, R.id.gps_value).setText("");
        field(screen, R.id.postal_code).setText("11190");
        // The update counts as done once the screen starts finishing; the toast is read only after
        // that, so it is the success message.
        screen.findViewById(R.id.btn_update).performClick();
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.isFinishing();
            }
        });
        assertEquals(screen.getString(R.string.customer_data_update_success), ShadowToast.getTextOfLatestToast());

        // A new data screen instance is opened from main, so its fields reflect what was stored
        // rather than the edit form's views.
        final CustomersDataScreen data = AppDriver.open(main, 10101, CustomersDataScreen.class);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return data.findViewById(R.id.coordinator_layout).getVisibility() == View.VISIBLE;
            }
        });
        assertEquals("+962 79 000 1111", field(data, R.id.mobile_number).getText().toString());
        assertEquals("11190", field(data, R.id.postal_code).getText().toString());
        // an empty GPS opens no map
        assertEquals("", field(data, R.id.gps_value).getText().toString());
        while (shadowOf(data).getNextStartedActivity() != null) ;
        // The loop above empties the already-recorded started activities, so a null after this
        // click means the button itself started nothing.
        data.findViewById(R.id.btn_locationinmap).performClick();
        assertNull(shadowOf(data).getNextStartedActivity());
    }

    @Test
    public void myLocationFillsTheGpsFieldAndNeedsThePermission() {
        MainActivity main = AppDriver.signIn();
        CustomersEditDataScreen screen = openLoaded(main);
        // The fix is registered as the last known GPS location before any tap, so the granted path
        // reads latitude 31.5 and longitude 35.25.
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.5);
        fix.setLongitude(35.25);
        ShadowLocationManager location = shadowOf((LocationManager) screen.getSystemService(Context.LOCATION_SERVICE));
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Application app = RuntimeEnvironment.getApplication();

        // With the permission denied, the tap only records a permission request that Robolectric
        // does not answer. The test therefore calls onRequestPermissionsResult itself, passing the
        // recorded request code and a denied result.
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.my_location).performClick();
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(screen.getString(R.string.need_enable_location), ShadowToast.getTextOfLatestToast());

        // Once the permission is granted, the tap needs no request; idling the looper for a second
        // lets posted work run before the field is read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        screen.findViewById(R.id.my_location).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each coordinate is written with six decimals and joined by a comma: 31.5 becomes
        // 31.500000 and 35.25 becomes 35.250000.
        assertEquals("31.500000,35.250000", field(screen, R.id.gps_value).getText().toString());
        assertEquals(screen.getString(R.string.location_changed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes any Activity, so the edit and data screens share it; the id must name an EditText.
     */
    private static EditText field(android.app.Activity screen, int id) {
        return (EditText) screen.findViewById(id);
    }
}
