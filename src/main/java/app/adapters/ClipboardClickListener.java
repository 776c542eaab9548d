/*
 * Acts on a TitleAdapter row's item.value through CategoryInfo, using the adapter's context:
 * action 0 copies it to the clipboard under the label "Copied Text" and shows a toast, action 1
 * shares it, and any other code adds it to favorites.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.ArrayAdapter;

import app.content.Title;
import app.title.TitleAdapter;
import app.util.CategoryInfo;

public final class ClipboardClickListener implements View.OnClickListener {
    public final int action;
    public final TitleAdapter owner;
    public final Title item;

    public ClipboardClickListener(TitleAdapter owner, Title item, int action) {
        this.action = action;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                // TitleAdapter is an ArrayAdapter, so getContext returns the context it was built
                // with, used here for the clipboard service and the toast.
                ArrayAdapter adapter = this.owner;
                ClipboardManager clipboardManager = (ClipboardManager) adapter.getContext().getSystemService("clipboard");
                ClipData clipData = ClipData.newPlainText("Copied Text", item.value);
                clipboardManager.setPrimaryClip(clipData);
                CategoryInfo.showToast(adapter.getContext(), "Text copied");
                return;
            case 1:
                CategoryInfo.shareText(owner.getContext(), item.value);
                return;
            default:
                CategoryInfo.addToFavorites(owner.getContext(), item.value);
        }
    }
}
