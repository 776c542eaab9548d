/*
 * Routes a click to one of several actions picked by the action code given at construction,
 * casting owner and payload to the types that action expects. Code 0 opens the caption detail
 * screen for a TextLabel from a CaptionAdapter row, and code 1 opens the share screen for a
 * Document from a FavoriteHolder. Code 2 and every other code join the tags of a
 * TagContainerLayout into one space-separated string and copy it to the clipboard. A caller that
 * pairs a code with the wrong owner or payload type gets a ClassCastException on click.
 */
package app.adapters;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.content.Document;
import app.content.TextLabel;
import app.holders.TagHost;
import solver.TextBuilderHelper;
import verifyaccount.simulator.moonlight.Activity.AffirmationShareActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionDetailActivity;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object owner;
    public final Object payload;

    public ActionClickListener(Object owner, int action, Object payload) {
        this.action = action;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                CaptionAdapter captionAdapter = (CaptionAdapter) this.owner;
                Intent intent = new Intent(captionAdapter.context, CaptionDetailActivity.class);
                TextLabel label = (TextLabel) this.payload;
                // The caption text and its hint travel as the extras "captionname" and
                // "txtfilename"; the hint is the same value CaptionAdapter shows as the row count.
                intent.putExtra("captionname", label.text);
                intent.putExtra("txtfilename", label.hint);
                // FLAG_ACTIVITY_CLEAR_TOP clears activities above an existing detail screen in the
                // task rather than piling another copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                captionAdapter.context.startActivity(intent);
                return;

            case 1:
                FavoriteHolder favoriteHolder = (FavoriteHolder) this.owner;
                MultiTypeAdapter multiTypeAdapter = favoriteHolder.adapter;
                Intent shareIntent = new Intent(multiTypeAdapter.context, AffirmationShareActivity.class);
                Document affirmation = (Document) this.payload;
                // Document must be one of the types this putExtra accepts, such as Serializable or
                // Parcelable, so the whole object reaches the share screen under "shareFav".
                shareIntent.putExtra("shareFav", affirmation);
                multiTypeAdapter.context.startActivity(shareIntent);
                return;

            case 2:
                TagHost tagHost = (TagHost) this.payload;
                TagContainerLayout tagContainerLayout = (TagContainerLayout) tagHost.tagContainer;

                String tags = "";

                // The first tag is taken without a separator and each later tag is added after one
                // space, so tags "#a" and "#b" give "#a #b".
                for (int i = 0; i < tagContainerLayout.getTags().size(); ++i) {
                    if (i == 0) {
                        String tagString = ((String) tagContainerLayout.getTags().get(i)).toString();
                        tags = TextBuilderHelper.newBuilder(tags).append(tagString).toString();
                    } else {
                        String tagString = ((String) tagContainerLayout.getTags().get(i)).toString();
                        tags = tags + " " + tagString;
                    }
                }

                int maxTags = tagContainerLayout.getTags().size();
                // Fewer than 30 tags gets a fixed hashtag appended; with no tags the result is
                // just a space followed by that hashtag.
                if (maxTags < 30) {
                    tags = tags + " #besthashtagforsocialmedia";
                }

                // The context comes from the static TagAdapter.context, which must already be set
                // when the row is clicked.
                Object clipboardService = TagAdapter.context.getSystemService("clipboard");
                ClipboardManager clipboard = (ClipboardManager) clipboardService;

                if (tags != null) {
                    // Every "null" substring is removed, not only a literal null, so a tag such as
                    // "#nullable" is copied as "#able".
                    ClipData clip = ClipData.newPlainText("text", tags.replace("null", ""));
                    clipboard.setPrimaryClip(clip);
                    Toast.makeText(TagAdapter.context, "Copied to clipboard", Toast.LENGTH_SHORT).show();
                }
                return;

            default:
                // ContentAdapter binds this branch with action 3 and a TagHolder payload; the
                // steps mirror code 2 but read the static ContentAdapter.appContext and center the
                // toast.
                TagHolder tagHolder = (TagHolder) this.payload;
                TagContainerLayout tagLayout = tagHolder.tagLayout;

                String allTags = "";

                for (int i = 0; i < tagLayout.getTags().size(); ++i) {
                    if (i == 0) {
                        String tagString = ((String) tagLayout.getTags().get(i)).toString();
                        allTags = TextBuilderHelper.newBuilder(allTags).append(tagString).toString();
                    } else {
                        String tagString = ((String) tagLayout.getTags().get(i)).toString();
                        allTags = allTags + " " + tagString;
                    }
                }

                if (tagLayout.getTags().size() < 30) {
                    allTags = allTags + " #besthashtagforsocialmedia";
                }

                Object context = ContentAdapter.appContext.getSystemService("clipboard");
                ClipboardManager clipboardManager = (ClipboardManager) context;
                if (allTags != null) {
                    ClipData clipData = ClipData.newPlainText("text", allTags.replace("null", ""));
                    clipboardManager.setPrimaryClip(clipData);

                    Toast toast = Toast.makeText(ContentAdapter.appContext, "Copied to clipboard", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
        }
    }
}
