/*
 * A mutable per-character span whose draw state takes the color field. UpdateAppearance marks it
 * as changing appearance only, not layout.
 */
package text;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

/**
 * Colours one character of a SecretTextView. SecretTextView changes color (with its alpha) on
 * every animation frame and then sets the text again.
 */
public final class CharColorSpan extends CharacterStyle implements UpdateAppearance {
    public int color;

    @Override
    public void updateDrawState(TextPaint tp) {
        tp.setColor(color);
    }
}
