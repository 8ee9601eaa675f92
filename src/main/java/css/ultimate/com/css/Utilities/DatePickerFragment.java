package css.ultimate.com.css.Utilities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import java.util.Calendar;

/**
 * Date picker for the filter dialogs. It opens on the "year", "month" (zero based) and "day"
 * arguments and hands the picked date to the host activity's onDateSet; the host knows which
 * field is being set from its own DatePickerType. For the "to" and "ToConfirm" types the
 * "frommonth" and "fromday" arguments, in the same year, are the earliest date that can be
 * picked.
 */
public class DatePickerFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        int year = bundle.getInt("year");
        int month = bundle.getInt("month");
        int day = bundle.getInt("day");
        String type = bundle.getString("type", "");

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (DatePickerDialog.OnDateSetListener) getActivity(), year, month, day);

        // The callers spell the end type "to" in lower case, so the case is ignored.
        if (type.equalsIgnoreCase("to") || type.equalsIgnoreCase("ToConfirm")) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(year, bundle.getInt("frommonth"), bundle.getInt("fromday"));
            datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        }
        return datePickerDialog;
    }
}
