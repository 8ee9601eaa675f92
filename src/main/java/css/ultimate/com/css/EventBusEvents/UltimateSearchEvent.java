/*
 * Carries an int search type and a String search value, both set only in the constructor because
 * there are no setters.
 */
package css.ultimate.com.css.EventBusEvents;

public class UltimateSearchEvent {
     int searchType;

    public UltimateSearchEvent(int searchType, String searchValue) {
        this.searchType=searchType;
        this.searchValue = searchValue;
    }

    public String getSearchValue() {
        return searchValue;
    }

    String searchValue;

    public int getSearchType() {
        return searchType;
    }

}
