package css.ultimate.com.css.Application;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import css.ultimate.com.css.Utilities.SharedPreferenceHelper;

/**
 * Applies the stored language (LANGUAGE_KEY, for example "ar" or "en"), or the device's when none is stored.
 */
public class LocaleHelper {

    public static Context setLocale(Context context) {
        String language = SharedPreferenceHelper.getSharedPreferenceString(context, SharedPreferenceHelper.LANGUAGE_KEY, Locale.getDefault().getLanguage());
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        return context.createConfigurationContext(configuration);
    }
}
