/*
 * A TextView styled as a table cell. The constructor's type code picks header styling (border
 * background, white text) or detail styling (row background, primary-colour text). Padding,
 * centring, layout params and the 14sp size apply in every case.
 */
package css.ultimate.com.css.Utilities.ControllerViews;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TableRow;
import android.widget.TextView;

import css.ultimate.com.css.demo.R;

public class TableTextView extends TextView {
    Context context;
    int TextViewType;
    /**
     * Type codes for the constructor; other values get neither the header nor the detail
     * background and colour.
     */
    public static  int  TextHeaderType=1;
    public static  int  TextDetailType=2;

    public TableTextView(Context _context,int Type) {
        super (_context);
        context = _context;
        TextViewType=Type;
        SetTextViewProperties();
    }

    private void SetTextViewProperties(){
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
        setPadding(20, 20, 20, 20);
        setGravity(Gravity.CENTER);
        setLayoutParams(params);
        if(TextViewType==TextHeaderType)
            SetHeaderProperties();
        else if(TextViewType==TextDetailType)
            SetDetailsProperties();
        // Set after the branch, so every type ends up at 14sp.
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
    }


    private void  SetHeaderProperties(){
        setBackgroundResource(R.drawable.table_border);
        setTextColor(context.getResources().getColor(R.color.white));
    }

    private void  SetDetailsProperties(){
        setBackgroundResource(R.drawable.table_row_item);
        setTextColor(context.getResources().getColor(R.color.colorPrimary));
    }

    /**
     * Returns this same view typed as a plain TextView.
     */
    public TextView getTextViewInstance(){
        return  this;
    }
}
