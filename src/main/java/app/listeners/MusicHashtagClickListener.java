/*
 * Handles clicks on a hashtag screen by copying a tag view's text to the clipboard, opening a
 * share chooser with it, or going back, chosen by the mode given at construction. Text is read at
 * click time from the activity's tagView1 to tagView10 fields, and copies go through its
 * clipboardManager, so both must be ready before the first click. Modes 0-2 and 14-19 copy, modes
 * 3-12 share, mode 13 goes back, and every other value copies tagView7. Each of the ten tag views
 * has exactly one copy mode and one share mode.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyMusicHashtagActivity;

public final class MusicHashtagClickListener implements View.OnClickListener
{
    /**
     * Fixed for the listener's life because it is final, so each button needs its own instance
     * with the mode for its action.
     */
    public final int mode;
    /**
     * Read on every click, so the copied or shared text reflects the tag view's current content.
     */
    public final VerifyMusicHashtagActivity activity;

    /**
     * No checks here; every branch of onClick dereferences the activity, so a null one surfaces
     * only at the first click, as a NullPointerException.
     */
    public MusicHashtagClickListener(VerifyMusicHashtagActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // Values outside 0-19 are not rejected; they fall into the default branch.
        switch (mode)
        {
            // First copy range: the view number is mode plus 8, so mode 0 copies tagView8 and mode
            // 2 copies tagView10.
            case 0: {
                String text = activity.tagView8.getText().toString();
                // Empty text leaves the clipboard untouched and shows no toast, so the click
                // appears to do nothing.
                if (!text.equals(""))
                {

                    // The "text" label only describes the clip; a paste inserts the text itself.
                    ClipData clip = ClipData.newPlainText("text", text);
                    // Overwrites whatever was on the clipboard, including content from other apps.
                    activity.clipboardManager.setPrimaryClip(clip);
                    // Shown only after the clip is set, so it confirms a real copy.
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                String text = activity.tagView9.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 2: {
                String text = activity.tagView10.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Share range: the view number is mode minus 2, so mode 3 shares tagView1 and mode 12
            // shares tagView10.
            case 3: {
                String textToShare = activity.tagView1.getText().toString();
                // The send action, the "text/plain" string, the subject extra key and a fixed
                // subject value all go to IntentFactory.create; the tag text is added separately
                // afterwards.
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                // No emptiness check in the share modes, so an empty tag view still opens the
                // chooser, carrying an empty text extra.
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                // Wrapping the intent in a chooser makes the system list matching apps under
                // "Share text via" on each click rather than reuse a default.
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 4: {
                String textToShare = activity.tagView2.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 5: {
                String textToShare = activity.tagView3.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            // Worked case: 6 - 2 = 4, so this mode shares tagView4.
            case 6: {
                String textToShare = activity.tagView4.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 7: {
                String textToShare = activity.tagView5.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 8: {
                String textToShare = activity.tagView6.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 9: {
                String textToShare = activity.tagView7.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            // From here on, the share modes reach tagView8 to tagView10, the views that modes 0-2
            // copy.
            case 10: {
                String textToShare = activity.tagView8.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 11: {
                String textToShare = activity.tagView9.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            // Highest share mode: 12 - 2 = 10, the last tag view this listener reads.
            case 12: {
                String textToShare = activity.tagView10.getText().toString();
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            // The only mode that reads no tag view; it passes control to the activity's back
            // handling, as if the system back button had been pressed.
            case 13: {
                activity.onBackPressed();
                break;
            }
            // Second copy range: the view number is mode minus 13, so mode 14 copies tagView1 and
            // mode 19 copies tagView6.
            case 14: {
                String text = activity.tagView1.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 15: {
                String text = activity.tagView2.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 16: {
                String text = activity.tagView3.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Worked case: 17 - 13 = 4, so this mode copies tagView4.
            case 17: {
                String text = activity.tagView4.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 18: {
                String text = activity.tagView5.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Last numbered case: 19 - 13 = 6.
            case 19: {
                String text = activity.tagView6.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Takes every unlisted mode, such as 20 or -1, and copies tagView7, the one view the
            // numbered copy cases skip. An unexpected mode therefore copies this view silently
            // rather than failing.
            default: {
                String text = activity.tagView7.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
        }
    }
}
