package css.ultimate.com.css.Branches;

import com.google.android.gms.maps.model.LatLng;

/**
 * One branch of the branches screen, filled from a GetBranchesList row. C_distance is in metres
 * from the user's location, set by CalcDist.
 */
public class Branches {

    String Name;
    String Year;
    String ActiveNo;
    String Code;
    String URL;
    String C_MOBILE;
    LatLng latLng;
    double C_distance;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setYear(String year) {
        Year = year;
    }

    public void setActiveNo(String activeNo) {
        ActiveNo = activeNo;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public String getC_MOBILE() {
        return C_MOBILE;
    }

    public void setC_MOBILE(String c_MOBILE) {
        C_MOBILE = c_MOBILE;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public double getC_distance() {
        return C_distance;
    }

    public void setC_distance(double c_distance) {
        C_distance = c_distance;
    }
}
