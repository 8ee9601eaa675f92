package css.ultimate.com.css.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the app's settings in one preferences file.
 */
public class SharedPreferenceHelper {
    /**
     * Financial year, an int.
     */
    public static final String YEAR_KEY = "year";
    /**
     * Activity (unit) number, text.
     */
    public static final String UNIT_KEY = "unit";
    /**
     * Language code: "ar", "en", "fr" or "tr".
     */
    public static final String LANGUAGE_KEY = "language";
    /**
     * Whether to ask for the password again, a boolean.
     */
    public static final String CONFIRM_PWD_KEY = "confirm_password";

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static String getSharedPreferenceString(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static int getSharedPreferenceInt(Context context, String key, int defaultValue) {
        return getPreferences(context).getInt(key, defaultValue);
    }

    public static boolean getSharedPreferenceBoolean(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    public static void setSharedPreferenceBoolean(Context context, String key, boolean value) {
        getPreferences(context).edit().putBoolean(key, value).apply();
    }
}
