/*
 * Dialog with one extra public flag; both constructors pass straight through, the second with a
 * theme resource.
 */
package widgets;

import android.app.Dialog;
import android.content.Context;

/**
 * The app's dialog. touchOutsideSet records that the caller has set the outside-touch behaviour.
 */
public class CustomDialog extends Dialog {
    public boolean touchOutsideSet;

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
