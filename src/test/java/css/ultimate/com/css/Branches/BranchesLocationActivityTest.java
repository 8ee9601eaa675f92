/*
 * Tests the branches map screen after signing in through AppDriver before each test. Menu node
 * 80102 shows every branch that has a location, and node 80103 shows the five nearest to the
 * current fix. The tests check the map markers, the names in the drawer list, the distance in a
 * marker's info window and the bottom sheet a marker opens. Location fixes, granted permissions,
 * dialogs and started activities are all set or read through Robolectric shadows.
 */
package css.ultimate.com.css.Branches;

import android.Manifest;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.widget.GridView;
import android.widget.TextView;

import com.cocosw.bottomsheet.BottomSheet;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.pedant.SweetAlert.SweetAlertDialog;
import css.ultimate.com.css.AppDriver;
import css.ultimate.com.css.Main.MainActivity;
import css.ultimate.com.css.ServerTest;
import css.ultimate.com.css.demo.R;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BranchesLocationActivityTest extends ServerTest {
    /**
     * This is the main screen from the sign-in before each test, and every test opens its branches
     * screen from it.
     */
    private MainActivity main;

    @Before
    public void signIn() {
        main = AppDriver.signIn();
    }

    /** Opens a branches screen from the menu and waits for its markers. */
    private BranchesLocationActivity openBranches(int node) {
        // The markers come from a server answer handled on the main looper, so the wait holds
        // until the map exists and has at least one marker.
        final BranchesLocationActivity screen = AppDriver.open(main, node, BranchesLocationActivity.class);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return screen.mMap != null && screen.mMap.getMarkers().size() > 0;
            }
        });
        return screen;
    }

    private static List<String> listedNames(BranchesLocationActivity screen) {
        RecyclerView list = screen.mRecyclerBranch;
        // With a fixed 600 by 4000 pixel layout, every row of these short lists gets a bound view
        // holder. Without a layout, findViewHolderForAdapterPosition would return null.
        list.measure(0, 0);
        list.layout(0, 0, 600, 4000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.branch_name)).getText().toString());
        return names;
    }

    private static Marker marker(BranchesLocationActivity screen, String name) {
        // Markers are matched by title, which is the branch name. A name with no marker fails the
        // test instead of returning null.
        for (Marker m : screen.mMap.getMarkers())
            if (m.getTitle().equals(name))
                return m;
        throw new AssertionError("no marker " + name);
    }

    private static void fix(double lat, double lng) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The fix carries the current wall-clock and elapsed-realtime times. simulateLocation
        // hands it to the listeners on the application's LocationManager and makes it the last
        // known GPS location. The idle that follows runs the callbacks posted to the main looper.
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(getMainLooper()).idle();
    }

    /** Lets the drawer slide: frames pass and the window is drawn, as a device does. */
    private static void settle(BranchesLocationActivity screen) {
        // Forty steps of 20 ms each give 800 ms of frames. Drawing the window at each step lets
        // the drawer's slide run to its end before the test checks it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            screen.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Taps a row of the bottom sheet shown last (0 = call, 1 = directions). */
    private static void tapSheetRow(int row) {
        // The latest dialog must be a bottom sheet that is showing. Its rows are items of a
        // GridView, so a row is tapped by its position.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheet && sheet.isShowing());
        shadowOf((GridView) sheet.findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_gridview)).performItemClick(row);
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void allBranchesShowAsMarkersAndInTheDrawer() {
        // the call centre, first in the answer, has no location: it alone is left out
        BranchesLocationActivity screen = openBranches(80102);
        // Seven markers are shown, one for each branch except the call centre.
        assertEquals(7, screen.mMap.getMarkers().size());
        // Irbid is row 1 of the drawer list, the row tapped further down.
        assertEquals("Irbid", listedNames(screen).get(1));

        // The toolbar's action_menu item opens the drawer. The settle call lets the drawer reach
        // its open state before isDrawerOpen is checked.
        screen.toolbar.getMenu().performIdentifierAction(R.id.action_menu, 0);
        settle(screen);
        assertTrue(screen.drawerLayout.isDrawerOpen(Gravity.START));
        // Tapping a branch row closes the drawer and moves the camera to that branch at zoom 18.
        // Here 32.555556 is Irbid's latitude.
        screen.mRecyclerBranch.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(screen);
        assertFalse(screen.drawerLayout.isDrawerOpen(Gravity.START));
        assertEquals(32.555556, screen.mMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(18, screen.mMap.getCameraPosition().zoom, 0);

        // A marker click opens a bottom sheet whose title is the branch name.
        screen.mMap.clickMarker(marker(screen, "Zarqa"));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheet && sheet.isShowing());
        assertEquals("Zarqa", ((TextView) sheet.findViewById(com.cocosw.bottomsheet.R.id.bottom_sheet_title)).getText().toString());
    }

    @Test
    public void nearestFiveBranchesSortedByDistanceAndRefreshed() {
        // The permission is granted and a fix is given before the screen opens, so the nearest
        // branches are worked out from that fix.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        fix(29.6, 35.1); // near Aqaba
        final BranchesLocationActivity screen = openBranches(80103);
        // The five nearest branches are listed in order of rising distance, and only those five
        // get markers.
        assertEquals(Arrays.asList("Aqaba", "Madaba", "Amman - Head Office", "Salt", "Zarqa"), listedNames(screen));
        assertEquals(5, screen.mMap.getMarkers().size());
        // The distance is shown in kilometres with two decimals. From 29.6, 35.1 to Aqaba at
        // 29.532, 35.006 (the position in its route link below), it comes to 11.82 km.
        TextView dist = (TextView) screen.getInfoWindow(marker(screen, "Aqaba")).findViewById(R.id.tv_dist);
        assertEquals("Distance: 11.82 km", dist.getText().toString());

        fix(32.5, 35.85); // moved north: Irbid, left out of the five near Aqaba, is the nearest
        // Refresh rebuilds the list after a new answer, so the test waits until Irbid comes first.
        screen.toolbar.getMenu().performIdentifierAction(R.id.action_refresh, 0);
        AppDriver.waitFor(new AppDriver.Condition() {
            public boolean holds() {
                return listedNames(screen).get(0).equals("Irbid");
            }
        });
        assertEquals(Arrays.asList("Irbid", "Jerash"), listedNames(screen).subList(0, 2));
        assertEquals(5, screen.mMap.getMarkers().size());
        // After the refresh the camera is on the nearest branch, Irbid, at zoom 18.
        assertEquals(32.555556, screen.mMap.getCameraPosition().target.latitude, 1e-9);
        assertEquals(18, screen.mMap.getCameraPosition().zoom, 0);

        // away, the screen takes no fixes; back, it takes them again
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        // Only onPause runs here. The fix at 31.0 is not taken, so LastKnownLocation keeps 32.5
        // from the fix before the refresh.
        instrumentation.callActivityOnPause(screen);
        fix(31.0, 35.5);
        assertEquals(32.5, screen.LastKnownLocation.getLatitude(), 1e-9);
        // Once the screen is resumed, the fix at 30.5 is taken again.
        instrumentation.callActivityOnResume(screen);
        fix(30.5, 35.2);
        assertEquals(30.5, screen.LastKnownLocation.getLatitude(), 1e-9);
    }

    @Test
    public void gpsOffAsksForTheLocationSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The permission is granted but the GPS provider is off. Opening the screen then starts
        // the location source settings for a result, and no markers are waited for.
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        BranchesLocationActivity screen = AppDriver.open(main, 80103, BranchesLocationActivity.class);
        shadowOf(getMainLooper()).idle();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void sheetCallsTheBranchAndRoutesToIt() {
        BranchesLocationActivity screen = openBranches(80102);
        // CALL_PHONE is granted before the tap, so the call row starts ACTION_CALL at once with
        // the branch's number as a tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.mMap.clickMarker(marker(screen, "Aqaba"));
        tapSheetRow(0);
        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+962 3 555 4000", call.getData().toString());

        screen.mMap.clickMarker(marker(screen, "Aqaba"));
        // The directions row opens a Maps link whose daddr is the branch's latitude and longitude.
        tapSheetRow(1);
        Intent route = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("http://maps.google.com/maps?daddr=29.532,35.006&hl=zh&t=m&dirflg=d", route.getData().toString());
    }

    @Test
    public void sheetRefusesMissingPhoneBadLocationAndUngrantedCall() {
        // This screen is opened without waiting for markers, because the sheets below are built
        // from local Branches objects.
        BranchesLocationActivity screen = AppDriver.open(main, 80102, BranchesLocationActivity.class);
        shadowOf(screen).clearNextStartedActivities(); // the location permission request
        String noPhone = screen.getString(R.string.msg_noPhone_toCall);
        String badPlace = screen.getString(R.string.msg_err_invalidCustLocation);
        // A null phone and the phone "0" both get the no-phone alert.
        assertEquals(noPhone, sheetAlert(screen, branch(null, 31.95, 35.91), 0));
        assertEquals(noPhone, sheetAlert(screen, branch("0", 31.95, 35.91), 0));
        // The phone "1" is given, but the directions row is refused for latitude 1.5.
        assertEquals(badPlace, sheetAlert(screen, branch("1", 1.5, 35.91), 1));
        // Without CALL_PHONE it is asked for, and nothing is started or said.
        new BranchesBottomSheet(screen).OpenInfoMenu(branch("+962 6 555 1000", 31.95, 35.91));
        tapSheetRow(0);
        // The only permission asked for is CALL_PHONE.
        assertEquals(Arrays.asList(Manifest.permission.CALL_PHONE), Arrays.asList(shadowOf(screen).getLastRequestedPermission().requestedPermissions));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
    }

    /**
     * Each branch built here has just a name, a phone (which may be null) and a position.
     */
    private static Branches branch(String phone, double lat, double lng) {
        Branches branch = new Branches();
        branch.setName("Branch");
        branch.setC_MOBILE(phone);
        branch.setLatLng(new LatLng(lat, lng));
        return branch;
    }

    /** Opens the sheet of a branch, taps a row and returns the alert's text. */
    private static String sheetAlert(BranchesLocationActivity screen, Branches branch, int row) {
        // No activity may start before the alert text is read. The cast fails the test if the
        // latest dialog is not an alert.
        new BranchesBottomSheet(screen).OpenInfoMenu(branch);
        tapSheetRow(row);
        assertNull(shadowOf(screen).getNextStartedActivity());
        return ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText();
    }
}
