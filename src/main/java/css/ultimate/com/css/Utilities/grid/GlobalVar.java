/*
 * Maps the language stored in shared preferences to a numeric id. When nothing is stored, the
 * device locale's language is used instead.
 */
package css.ultimate.com.css.Utilities.grid;

import android.content.Context;

import css.ultimate.com.css.Utilities.SharedPreferenceHelper;

import java.util.Locale;

public class GlobalVar {
    Context _context;


    public GlobalVar(Context c) {
        this._context = c;
    }

    public int getLanguageId() {
        String Language  = SharedPreferenceHelper.getSharedPreferenceString(_context, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        // Case-insensitive: "AR" also gives 1; any other code gives 0.
        if (Language.equalsIgnoreCase("ar"))
            return 1;
        else if (Language.equalsIgnoreCase("en"))
            return 2;
        else if (Language.equalsIgnoreCase("fr"))
            return 3;
        else if (Language.equalsIgnoreCase("tr"))
            return 4;
        return 0;
    }

}
