package css.ultimate.com.css.Utilities.grid;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * One grid row: a horizontal line of TextView cells, one per entry of headerCellsWidth, each that
 * many pixels wide and Col_HightData pixels high. DATA_VIEW holds the cells in the same order.
 */
public class MyGridData extends LinearLayout {

    public List<TextView> DATA_VIEW = new ArrayList<>();

    public MyGridData(Activity context, int[] headerCellsWidth, int Col_HightData) {
        super(context);
        setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < headerCellsWidth.length; i++) {
            TextView Cell = new TextView(context);
            Cell.setGravity(Gravity.CENTER);
            Cell.setSingleLine(true);
            addView(Cell, new LinearLayout.LayoutParams(headerCellsWidth[i], Col_HightData));
            DATA_VIEW.add(Cell);
        }
    }
}
