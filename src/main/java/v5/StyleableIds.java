package v5;

import verifyaccount.simulator.moonlight.R;

/**
 * Attribute set read by SecretTextView: index 0 minTextSize, 1 precision, 2 sizeToFit.
 */
public final class StyleableIds {
    public static final int[] fitTextView = R.styleable.SecretTextView;
}
