/*
 * A Spinner sized and styled for use inside a table row. It holds its own list of option strings.
 * Callers fill that list through the getter and then call SetData, which copies the current
 * entries into a fresh adapter.
 */
package css.ultimate.com.css.Utilities.ControllerViews;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;

public class TableSpinner extends Spinner {
    Context context;
    /**
     * Starts empty; SetData reads whatever callers have added to it by then.
     */
    List<String> mSpinnerDataList = new ArrayList<>();

    public TableSpinner(Context _context) {
        super (_context);
        context = _context;
        SetSpinnerProperties();
    }

    private void SetSpinnerProperties() {
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setGravity(Gravity.CENTER);
        setBackgroundResource(R.drawable.spinner_background);
    }

    /**
     * Returns the list field itself, so additions made through it are what the next SetData call
     * shows.
     */
    public List<String> getmSpinnerDataList() {
        return mSpinnerDataList;
    }

    /**
     * Each call builds a new adapter and replaces the previous one, so calling it again after
     * changing the list refreshes the options.
     */
    public void SetData() {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item) {
            // Both branches return true, so every row, including the first, is selectable.
            public boolean isEnabled(int position) {
                if (position == 0) {
                    return true;
                } else {
                    return true;
                }
            }


            // Drop-down rows use 14sp black text whatever their position.
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                if (position == 0) {
                    tv.setTextColor(Color.BLACK);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // An empty list yields an adapter with no entries.
        if (mSpinnerDataList != null && mSpinnerDataList.size() > 0) {
            for (int index = 0; index < mSpinnerDataList.size(); index++) {
                spinnerArrayAdapter.add(mSpinnerDataList.get(index));
            }
        }
        setAdapter(spinnerArrayAdapter);
    }
}
