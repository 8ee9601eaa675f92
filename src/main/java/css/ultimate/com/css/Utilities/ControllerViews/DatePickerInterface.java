/*
 * Declares a callback that receives a view id and a date string to show.
 */
package css.ultimate.com.css.Utilities.ControllerViews;

public interface DatePickerInterface {
    public void SetDateToView(int TxtId, String Date);
}
