// Stands for ContextCompat.getDrawable under an obfuscated name.
package q1;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class c_2 {
    private c_2() {
    }

    public static Drawable g(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
