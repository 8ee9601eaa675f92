package css.ultimate.com.css.Branches;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Distances from the user's location to the branches.
 */
public class CalcDist {

    /**
     * Sets each branch's distance in metres from the given location and sorts the list in place,
     * nearest first. Without a location the list is left as it is. Returns the same list.
     */
    public static List<Branches> calcLocation(LatLng from, List<Branches> list) {
        if (from == null) {
            return list;
        }
        float[] results = new float[1];
        for (Branches branch : list) {
            Location.distanceBetween(from.latitude, from.longitude, branch.getLatLng().latitude, branch.getLatLng().longitude, results);
            branch.setC_distance(results[0]);
        }
        Collections.sort(list, new Comparator<Branches>() {
            @Override
            public int compare(Branches a, Branches b) {
                return Double.compare(a.getC_distance(), b.getC_distance());
            }
        });
        return list;
    }
}
