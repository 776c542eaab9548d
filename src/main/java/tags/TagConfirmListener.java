/*
 * Handles the confirm tap of a save dialog. It checks the trimmed title, joins the container's
 * current tags, inserts the pair through the owner activity's tagDatabase and dismisses the
 * dialog. All views and the dialog are fixed at construction.
 */
package tags;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.List;

import app.listeners.TagPanelClickListener;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

/**
 * Confirm button of the save dialog: stores the dialog's tags, joined by spaces, under the typed
 * title in CustomTags. An empty title keeps the dialog open.
 */
public final class TagConfirmListener implements View.OnClickListener {
    public final TagPanelClickListener owner;
    public final EditText titleText;
    public final TagContainerLayout container;
    public final Dialog dialog;

    public TagConfirmListener(TagPanelClickListener owner, EditText titleText, TagContainerLayout container, Dialog dialog) {
        this.owner = owner;
        this.titleText = titleText;
        this.container = container;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Trimming means a title made only of spaces counts as empty.
        String title = titleText.getText().toString().trim();
        if (title.length() == 0) {
            Toast.makeText(owner.activity, "Enter a title", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> tags = container.getTags();
        StringBuilder joined = new StringBuilder();
        // The separator goes before every tag but the first, so tags a and b give "a b", and an
        // empty tag list stores an empty string.
        for (int i = 0; i < tags.size(); i++) {
            if (i > 0) {
                joined.append(" ");
            }
            joined.append(tags.get(i));
        }
        owner.activity.tagDatabase.insert(title, joined.toString());
        Toast.makeText(owner.activity, "Saved", Toast.LENGTH_SHORT).show();
        // Dismissal comes only after the insert and toast, so an exception from insert leaves the
        // dialog open.
        dialog.dismiss();
    }
}
