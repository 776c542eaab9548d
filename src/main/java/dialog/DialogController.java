/*
 * Plain holder that ties a dialog's three buttons to their messages and to the handler that
 * receives them.
 */
package dialog;

import android.os.Handler;
import android.os.Message;
import android.view.View;

/**
 * A dialog's three buttons with the message each one sends, and the handler that gets message 1
 * (with the dialog) after any button click (ClickHandler kind 3).
 */
public class DialogController {
    public View positiveButton, negativeButton, neutralButton;
    public Message positiveMessage, negativeMessage, neutralMessage;
    public Handler handler;
    public Object dialog;
}
