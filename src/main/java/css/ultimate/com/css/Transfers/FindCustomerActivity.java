/*
 * Sets up a customer-finding screen, forcing its locale from the saved language preference before
 * the layout is inflated. It also keeps state for a table made of a header grid and a data grid.
 * Each grid's column width is the sum of per-column widths that prepareGridColumnsWidth adds up,
 * and prepareGridColumns resets that sum. When ReSize is 0, prepareGridColumns also builds a
 * one-column header list.
 */
package css.ultimate.com.css.Transfers;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import css.ultimate.com.css.Utilities.BaseActivity;
import css.ultimate.com.css.Utilities.SharedPreferenceHelper;
import css.ultimate.com.css.demo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FindCustomerActivity extends BaseActivity {


    GridView gridAcc_Header, gridAcc;

    TextView tvAccFind;
    EditText edAccFind;
    String title = "";
    DisplayMetrics displayMetrics;
    int Gen_ErrNo = 0;
    String Gen_ErrMsg = "";
    String LngReturned = "";
    String DefultLng = "";
    int LangFlag = 0;
    int GridColumnWidth = 0;
    int Grid_Columns_Count = 3;
    int headerCellsWidth[];
    int headerColsIndex[];
    List<String> ListColName;
    List<String> ListColData;
    ArrayList<List<String>> COLS_DATA, COLS_LST_DATA,HEADER_COLS;


    int Col_HightHeader = 80;
    int Col_HightData = 80;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay()
                .getMetrics(displayMetrics);
        LangFlag = getLanguageId();
        // Falls back to the device's current language when none is saved, and applies it before
        // setContentView so the layout's strings resolve in that locale.
        LngReturned = SharedPreferenceHelper.getSharedPreferenceString(this, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        setLocale(LngReturned);
        setContentView(R.layout.find_customer_layout);
    }

    /**
     * Replaces the locale in the current resource configuration and pushes it back with
     * updateConfiguration, so resources loaded afterwards use strings for that language.
     */
    public void setLocale(String lang) {
        Resources res = getResources();
        // Change locale settings in the app.
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = new Locale(lang);
        res.updateConfiguration(conf, dm);
    }


    /**
     * ReSize 0 means a fresh layout: the column lists are recreated and the header gets the single
     * column "A_D_CODE", while any other value keeps the existing lists. In both cases
     * GridColumnWidth is reset to 0 first, and both grids then receive that reset total.
     */
    private void prepareGridColumns(int ReSize) {

        GridColumnWidth = 0;
        if (ReSize == 0) {
            //display header in 1 row
            ListColName = new ArrayList<String>();
            ListColName.add("A_D_CODE");
            COLS_DATA = new ArrayList<List<String>>();
            COLS_LST_DATA = new ArrayList<List<String>>();
            HEADER_COLS = new ArrayList<List<String>>();
            HEADER_COLS.add(ListColName);
        }
        Display display = getWindowManager().getDefaultDisplay();
        display.getWidth();
        display.getHeight();
        gridAcc_Header.setColumnWidth(GridColumnWidth);
        gridAcc.setColumnWidth(GridColumnWidth);
    }

    /**
     * Records column Col's width and index and adds the width to the running total. Col must be a
     * valid index into headerCellsWidth and headerColsIndex, or an ArrayIndexOutOfBoundsException
     * is thrown. For example, widths 100 and 150 for columns 0 and 1 give a GridColumnWidth of
     * 250.
     */
    private void prepareGridColumnsWidth(int Col, int ColWidth) {

        headerCellsWidth[Col] = ColWidth;
        headerColsIndex[Col] = Col;
        GridColumnWidth += ColWidth;
    }


}
