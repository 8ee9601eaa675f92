/*
 * Holds one map coordinate, the LatLng passed to the constructor, which the accessors can read or
 * replace. It extends no base event and carries no server response.
 */
package css.ultimate.com.css.EventBusEvents;

import com.google.android.gms.maps.model.LatLng;

public class ClickedMarekerEventBus {
    public ClickedMarekerEventBus(LatLng branchLatLong) {
        this.branchLatLong = branchLatLong;
    }

    LatLng branchLatLong;

    public LatLng getBranchLatLong() {
        return branchLatLong;
    }

    public void setBranchLatLong(LatLng branchLatLong) {
        this.branchLatLong = branchLatLong;
    }


}
