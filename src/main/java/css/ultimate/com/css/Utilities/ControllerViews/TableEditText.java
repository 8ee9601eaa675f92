/*
 * An EditText preset for table rows: fixed padding, centred text, table-cell background, and a
 * number or text keyboard chosen by a type code passed to the constructor. An optional numeric
 * range filter can be attached afterwards.
 */
package css.ultimate.com.css.Utilities.ControllerViews;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TableRow;

import css.ultimate.com.css.demo.R;

public class TableEditText extends EditText {

    Context context;
    /**
     * Type codes passed to the constructor; any other value keeps the platform's default input
     * type.
     */
    public static int IntegerEditText=1;
    public static int TextEditText=2;

    int EdittextType;
    public TableEditText(Context _context,int Type) {
        super (_context);
        context = _context;
        EdittextType=Type;
        SetEditTextProperties();
    }

    /**
     * Enabled and activated are always set together, so the background drawable can react to
     * either state.
     */
    public void  setEditStatus(boolean flag){
        setEnabled(flag);
        setActivated(flag);
    }


    /**
     * Runs from the constructor, so the layout params and input type are in place before the view
     * is added to a row.
     */
    private void SetEditTextProperties(){
        TableRow.LayoutParams params = new TableRow.LayoutParams(TableRow.LayoutParams.WRAP_CONTENT, TableRow.LayoutParams.MATCH_PARENT);
        setPadding(20, 20, 20, 20);
        setGravity(Gravity.CENTER);
        setLayoutParams(params);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
        setTextColor(context.getResources().getColor(R.color.colorPrimary));
        setBackgroundResource(R.drawable.table_row_item);

        if(EdittextType==IntegerEditText)
        {
            setInputType(InputType.TYPE_CLASS_NUMBER);
        }
        if(EdittextType==TextEditText){
            setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * Note the order: this receives Max then Min, but builds NumbersInputFilter with Min then Max.
     * setFilters replaces any filters already on the view with this single one.
     */
    public void  SetNumberValueFilter(int Max, int Min){
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new NumbersInputFilter(Min, Max);
        setFilters(FilterArray);
    }

}
