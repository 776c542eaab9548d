/*
 * Stores a language code in the private "localeLanguage" preferences and pushes it into both the
 * JVM default locale and a context's resource configuration. setLanguage writes synchronously with
 * commit before calling applyLocale, so the read inside applyLocale already sees the new code.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * The chosen language code (en, es, de, fr, tr, ru; "en" until one is chosen), kept in
 * preferences, and applied to a context's resources in place.
 */
public final class LocaleHelper {

    public static String getLanguage(Context context) {
        return context.getSharedPreferences("localeLanguage", Context.MODE_PRIVATE).getString("languageCode", "en");
    }

    public static void setLanguage(Context context, String code) {
        context.getSharedPreferences("localeLanguage", Context.MODE_PRIVATE).edit().putString("languageCode", code).commit();
        applyLocale(context);
    }

    /** Makes the saved language the default locale and the locale of the context's resources. */
    public static void applyLocale(Context context) {
        Locale locale = new Locale(getLanguage(context));
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        // The configuration object belongs to this context's resources, so only lookups through
        // them use the new locale afterwards.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
