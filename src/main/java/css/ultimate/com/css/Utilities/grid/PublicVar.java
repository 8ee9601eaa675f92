/*
 * Holds grid sizing and font constants plus two static helpers: a screen-size-class check and a
 * whitespace word splitter.
 */
package css.ultimate.com.css.Utilities.grid;

import android.content.Context;
import android.content.res.Configuration;

public class PublicVar {
    public static final int Perc_HightDate = 4;
    public static final int Perc_HightHeader = 5;
    public static final int GridreduceValue = 5;
    public static final int Col_HightData = 80;
    public static final int Col_HightHeader = 80;
    public static final String Ver_Info = "V1.0 07.11.2017";
    public static final int NameLen = 3;
    public static boolean isTrial = true;
    public static int grid_header_hight = 40;
    public static int grid_data_hight = 70;
    public static final int GridHeaderFontSizeForLargScreen = 14;
    public static final int GridDataFontSizeForLargScreen = 14;
    public static final int GridHeaderFontSizeForSmallScreen = 11;
    public static final int GridDataFontSizeForSmallScreen = 11;

    /**
     * True for the large and xlarge size classes.
     */
    public static boolean isTablet(Context context) {
        // The mask isolates the size-class bits of screenLayout, which are then compared with the
        // xlarge and large values.
        boolean xlarge = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
        boolean large = ((context.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE);
        return (xlarge || large);
    }

    /**
     * Splits on each single whitespace character, so "a  b" gives {"a", "", "b"} and a leading
     * space gives a leading empty string. Null gives an empty array.
     */
    public static String[] getWords(String sentence) {
        String[] ws;
        if (sentence != null)
            ws = sentence.split("\\s");
        else
            ws = new String[0];
        return ws;
    }
}
