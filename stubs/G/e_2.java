// Stands for the ContextCompat / ActivityCompat helpers the code calls under one obfuscated name.
package G;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public final class e_2 {
    private e_2() {
    }

    public static int a(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static void h(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static ColorStateList b(Context context, int colorResId) {
        return ContextCompat.getColorStateList(context, colorResId);
    }
}
