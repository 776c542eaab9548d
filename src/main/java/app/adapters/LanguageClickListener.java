/*
 * Forwards a tap on a language row to the shared ItemCallback. In its language mode that callback
 * saves the tapped language's code, reloads the texts, posts a sticky change event and refreshes
 * the language list.
 */
package app.adapters;

import android.view.View;

import app.callbacks.ItemCallback;
import app.content.Language;

/**
 * Both branches pass the same Language to host.onItemClick, so mode does not change behaviour.
 */
public final class LanguageClickListener implements View.OnClickListener {
    public final ItemCallback host;
    public final Language item;
    public final int mode;

    public LanguageClickListener(ItemCallback host, Language item, int mode) {
        this.mode  = mode;
        this.host  = host;
        this.item  = item;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                host.onItemClick(item);
                break;
            default:
                host.onItemClick(item);
                break;
        }
    }
}
