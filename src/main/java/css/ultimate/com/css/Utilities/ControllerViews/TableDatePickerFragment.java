package css.ultimate.com.css.Utilities.ControllerViews;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;

import java.util.Calendar;

/**
 * Date picker for a date cell of a table. It opens on today's date and hands the picked date, as
 * day/month/year text, to the host activity's SetDateToView together with the "viewid" argument,
 * the id of the cell to write it into.
 */
public class TableDatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar calendar = Calendar.getInstance();
        return new DatePickerDialog(getActivity(), this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // DatePicker months are zero based, so month 2 and day 5 show as "5/3/<year>", the way the
        // screen's other dates are written.
        String Date = day + "/" + (month + 1) + "/" + year;
        ((DatePickerInterface) getActivity()).SetDateToView(getArguments().getInt("viewid"), Date);
    }
}
