package Z1;

import android.content.Context;

import locale.LocaleHelper;

/**
 * LocaleHelper.applyLocale under the short name the reminder screen calls.
 */
public final class l {

    public static void q(Context context) {
        LocaleHelper.applyLocale(context);
    }
}
