/*
 * Handles the buttons of the selfie hashtag screen, each created with a fixed index. The index
 * picks a share through a chooser, a copy to the clipboard, or a back press. Every branch reads
 * its field's text at tap time, so whatever the user typed before tapping is what gets shared or
 * copied. Share branches build their intent through IntentFactory.create and then add the text.
 * Copy branches use the activity's clipboardManager and confirm with a toast.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifySelfieHashtagActivity;

/**
 * One listener for eleven buttons. Indexes 9, 10 and 0 to 2 share hashtag fields 1 to 5 in that
 * order. Indexes 4 to 8 copy fields 1 to 5. Index 3 goes back. Any unmatched index shares field 2.
 */
public final class SelfieHashtagClickListener implements View.OnClickListener {
    public final int index;

    public final VerifySelfieHashtagActivity activity;

    public SelfieHashtagClickListener(VerifySelfieHashtagActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = index;
        VerifySelfieHashtagActivity activity = this.activity;
        switch (i) {
            case 0:
                // Index 0 shares field 3.
                String sethashtag3 = activity.hashtagText3.getText().toString();
                // The subject is fixed text and only EXTRA_TEXT carries the hashtag. Sharing goes
                // ahead even when the field is empty.
                Intent setShareIntent3 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
                setShareIntent3.putExtra(Intent.EXTRA_TEXT, sethashtag3);
                // The chooser makes the user pick the target app on every share.
                activity.startActivity(Intent.createChooser(setShareIntent3, "Share text via"));
                break;
            case 1:
                // Index 1 shares field 4, using the same subject and chooser title as every other
                // share branch.
                String setHashtag4 = activity.hashtagText4.getText().toString();
                Intent setShareIntent4 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
                setShareIntent4.putExtra(Intent.EXTRA_TEXT, setHashtag4);
                activity.startActivity(Intent.createChooser(setShareIntent4, "Share text via"));
                break;
            case 2:
                // Index 2 shares field 5. Share branches check nothing, so an empty field is
                // shared as empty text.
                String setHashtag5 = activity.hashtagText5.getText().toString();
                Intent setShareIntent5 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
                setShareIntent5.putExtra(Intent.EXTRA_TEXT, setHashtag5);
                activity.startActivity(Intent.createChooser(setShareIntent5, "Share text via"));
                break;
            case 3:
                // Index 3 leaves through the activity's own back handling and touches no field.
                activity.onBackPressed();
                break;
            case 4:
                // Copy branches map in order: index 4 reads hashtagText1, and index 8 reads
                // hashtagText5.
                String setHashTag1 = activity.hashtagText1.getText().toString();
                // An empty field copies nothing and shows no toast, so the clipboard keeps its
                // earlier content.
                if (!setHashTag1.equals("")) {
                    // "text" is only the clip label; the clip content is the hashtag.
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", setHashTag1));
                    // The toast appears only after setPrimaryClip, so it always follows an actual
                    // copy.
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 5:
                String setHashTag2 = activity.hashtagText2.getText().toString();
                // Only the exact empty string is skipped. A field holding only spaces is still
                // copied and still shows the toast.
                if (!setHashTag2.equals("")) {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", setHashTag2));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 6:
                String setHashTag3 = activity.hashtagText3.getText().toString();
                if (!setHashTag3.equals("")) {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", setHashTag3));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 7:
                String setHashTag4 = activity.hashtagText4.getText().toString();
                if (!setHashTag4.equals("")) {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", setHashTag4));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 8:
                String setHashTag5 = activity.hashtagText5.getText().toString();
                if (!setHashTag5.equals("")) {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", setHashTag5));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            case 9:
                // Index 9 shares field 1. Unlike the copy branches, it has no empty check.
                String setHashtag1 = activity.hashtagText1.getText().toString();
                Intent setShareIntent1 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
                setShareIntent1.putExtra(Intent.EXTRA_TEXT, setHashtag1);
                activity.startActivity(Intent.createChooser(setShareIntent1, "Share text via"));
                break;
            // Reached for index 10 and for any value not matched above.
            default:
                // Field 2 is shared here. A new button index added without its own case would also
                // share field 2 rather than do nothing.
                String setHashtag2 = activity.hashtagText2.getText().toString();
                Intent setShareIntent2 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
                setShareIntent2.putExtra(Intent.EXTRA_TEXT, setHashtag2);
                activity.startActivity(Intent.createChooser(setShareIntent2, "Share text via"));
                break;
        }
    }
}
