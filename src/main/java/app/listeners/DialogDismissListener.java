/*
 * Click listener that closes the dialog it was built with; any click ends in dismiss(), whatever
 * mode was passed in.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener
{
    public final int mode;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int mode)
    {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view)
    {

        // Both branches call dismiss(), so the mode value never changes the outcome.
        switch (mode)
        {
            case 0: {
                dialog.dismiss();
                break;
            }
            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
