// Stand-in for the ads SDK's controller of an ad dialog (not served); not dialog.DialogController.
package app.net;

import android.app.Dialog;

public class DialogController {
    public Dialog dialog;
}
