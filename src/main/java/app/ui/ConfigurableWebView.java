/*
 * A WebView whose touch, click and focus handling depend on which constructor built it. The
 * Context-only constructor sets mode 1, and the AttributeSet one, used by layout inflation, sets
 * mode 0.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

public final class ConfigurableWebView extends WebView {
    public final int mode;

    public ConfigurableWebView(Context context) {
        super(context);
        this.mode = 1;
    }

    @Override // android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        // In mode 0 the default handling still runs, but the event is reported as not consumed.
        switch (this.mode) {
            case 0:
                super.onTouchEvent(motionEvent);
                return false;
            default:
                return super.onTouchEvent(motionEvent);
        }
    }

    @Override // android.view.View
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        switch (this.mode) {
            // Mode 1 swallows a NullPointerException thrown by WebView's own focus handling.
            case 1:
                try {
                    super.onWindowFocusChanged(hasWindowFocus);
                    return;
                } catch (NullPointerException unused) {
                    return;
                }
            default:
                super.onWindowFocusChanged(hasWindowFocus);
                return;
        }
    }

    @Override // android.view.View
    public boolean performClick() {
        // Mode 0 performs the click but still returns false.
        switch (this.mode) {
            case 0:
                super.performClick();
                return false;
            default:
                return super.performClick();
        }
    }

    public ConfigurableWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.mode = 0;
    }
}
