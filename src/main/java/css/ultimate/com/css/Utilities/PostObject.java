package css.ultimate.com.css.Utilities;

/**
 * Common part of the JSON bodies posted to the server: the database type, year and activity
 * (unit) number, sent under the same names as the GET queries use. Subclasses add their payload
 * as the field "value".
 */
public class PostObject {
    String type;
    String year;
    String activityNumber;

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public void setActivityNumber(String activityNumber) {
        this.activityNumber = activityNumber;
    }
}
