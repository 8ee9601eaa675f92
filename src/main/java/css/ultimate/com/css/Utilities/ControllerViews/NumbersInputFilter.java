package css.ultimate.com.css.Utilities.ControllerViews;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Accepts an edit only when the whole text after it is a whole number from Min to Max inclusive,
 * or empty, so the field can be cleared and typed again.
 */
public class NumbersInputFilter implements InputFilter {

    private int Min, Max;

    public NumbersInputFilter(int Min, int Max) {
        this.Min = Min;
        this.Max = Max;
    }

    /**
     * Returns null to keep the edit, or the replaced text itself to leave the field as it was.
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String newValue = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length()).toString();
        if (newValue.length() == 0)
            return null;
        try {
            int input = Integer.parseInt(newValue);
            if (input >= Min && input <= Max)
                return null;
        } catch (NumberFormatException ex) {
        }
        return dest.subSequence(dstart, dend);
    }
}
