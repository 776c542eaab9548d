/*
 * A TextWatcher whose only live callback is afterTextChanged, which calls refit once per edit
 * after the new text is in place.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Refits the text size whenever the text changes.
 */
public final class TextChangeHandler implements TextWatcher {
    public final TextFitHelper helper;

    public TextChangeHandler(TextFitHelper helper) {
        this.helper = helper;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // refit calls setTextSize, not setText, so this watcher does not trigger itself again.
        helper.refit();
    }
}
