/*
 * A BaseAdapter that shows a list of string rows as grid rows built from MyGridData views. Each
 * row's i-th value is written to the column that the header index array names. Columns whose
 * header width is 0 are hidden. Each bound row slides in from half the screen width. Font and text
 * size are set only when the stored language maps to id 0.
 */
package css.ultimate.com.css.Utilities.grid;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CustomGridData extends BaseAdapter {
    /**
     * LngReturned and DefultLng are not read anywhere in this class beyond the constructor.
     */
    String LngReturned = "";

    String DefultLng = "";
    int LangFlag = 0;
    private int lastPosition = -1;
    boolean isTablet = false;
    DisplayMetrics metrics;
    public ArrayList<List<String>> _GRID_DATA;
    int[] _headerColsIndex;
    int[] _headerCellsWidth;

    MyGridData GridData;
    int Col_HightData;
    GlobalVar MtxPref;
    private Activity context;
    public Typeface mFont;

    public CustomGridData(Activity context, ArrayList<List<String>> GRID_DATA, int[] headerCellsWidth, int[] headerColsIndex, int Col_HightData, DisplayMetrics metrics) {
        this.context = context;
        MtxPref = new GlobalVar(context);
        DefultLng = Locale.getDefault().getLanguage();

        if (!DefultLng.equals("ar") && !DefultLng.equals("en")) {
            DefultLng = "en";
        }

        // Stored language id from GlobalVar: 1–4 for ar, en, fr, tr, and 0 for anything else.
        LangFlag = MtxPref.getLanguageId();
        mFont = Typeface.createFromAsset(this.context.getAssets(),
                "mahdi-regular.ttf");
        if (PublicVar.isTablet(context))
            isTablet = true;
        else
            isTablet = false;

        _GRID_DATA = GRID_DATA;
        _headerColsIndex = headerColsIndex;
        _headerCellsWidth = headerCellsWidth;
        this.Col_HightData = Col_HightData;
        // Overwritten in getView, which sets it to the view for the row being bound.
        GridData = new MyGridData(context, _headerCellsWidth, Col_HightData);

        this.metrics = metrics;

    }

    /**
     * One grid row for each inner list.
     */
    public int getCount() {
        return _GRID_DATA.size();
    }

    public Object getItem(int indexOfQuestions) {
        return null;
    }

    public long getItemId(int indexOfQuestions) {
        return 0;
    }

    /**
     * Reuses the recycled view as a MyGridData when one is given, so a convertView of another
     * class would land in the catch below.
     */
    public View getView(int position, View view, ViewGroup parent) {
        try {
            if (view == null) {
                GridData = new MyGridData(context, _headerCellsWidth, Col_HightData);
            } else {
                GridData = (MyGridData) view;
            }

            // Each row list needs at least as many entries as _headerColsIndex. For example,
            // indices {2,0} put row.get(0) into column 2 and row.get(1) into column 0.
            for (int i = 0; i < _headerColsIndex.length; i++) {
                GridData.DATA_VIEW.get(_headerColsIndex[i]).setText(_GRID_DATA.get(position).get(i));

                // Only for language id 0: the asset font, plus 14sp on large or xlarge screens or
                // 11 otherwise.
                if (LangFlag == 0) {
                    GridData.DATA_VIEW.get(_headerColsIndex[i]).setTypeface(mFont);
                    if (isTablet) {
                        GridData.DATA_VIEW.get(_headerColsIndex[i]).setTextSize(PublicVar.GridDataFontSizeForLargScreen);
                    } else {
                        GridData.DATA_VIEW.get(_headerColsIndex[i]).setTextSize(PublicVar.GridDataFontSizeForSmallScreen);
                    }
                }
            }

            // columns with zero width are hidden
            for (int i = 0; i < _headerCellsWidth.length; i++) {
                // A reused row keeps these columns GONE, and nothing here makes them visible
                // again.
                if (_headerCellsWidth[i] == 0)
                    GridData.DATA_VIEW.get(i).setVisibility(View.GONE);
            }
            //for animation................
            Animation animation = new TranslateAnimation(metrics.widthPixels / 2, 0, 0, 0);
            // On a 1080-pixel-wide screen the row starts 540 pixels to the right and reaches its
            // place in 500 ms.
            animation.setDuration(500);
            GridData.startAnimation(animation);

            lastPosition = position;

        } catch (Exception ex) {
        }

        // If an exception was caught, the row is returned as far as it was filled.
        return GridData;
    }
}
