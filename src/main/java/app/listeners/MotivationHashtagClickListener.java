/*
 * Turns clicks on a hashtag screen into one of three actions, picked by the mode fixed at
 * construction: copy a tag view's text to the clipboard, hand that text to a system share chooser,
 * or go back. Every click reads the current text from the activity's public tagView1 to tagView12
 * fields, and copies go through the activity's clipboardManager, so the activity must have set
 * these up before any click arrives. Modes 0-4 and 18-23 copy, modes 5-16 share, mode 17 goes
 * back, and any other value, negative ones included, copies tagView7. Each of the twelve tag views
 * ends up with exactly one copy mode and one share mode.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyMotivationHashtagActivity;

public final class MotivationHashtagClickListener implements View.OnClickListener
{
    /**
     * Selects the branch in onClick. Because it is final, a listener always performs the same
     * action, so each button needs its own instance with its own mode.
     */
    public final int mode;
    /**
     * Held as a reference and read on each click, so the text taken is whatever the tag view shows
     * at that moment, not what it showed when the listener was built.
     */
    public final VerifyMotivationHashtagActivity activity;

    /**
     * Stores both arguments without checks; every branch of onClick dereferences the activity, so
     * a null one fails only at the first click, with a NullPointerException.
     */
    public MotivationHashtagClickListener(VerifyMotivationHashtagActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {

        // Any mode outside 0-23 falls through to the default branch instead of being rejected.
        switch (mode)
        {
            // Copy block, repeated for each copy mode. In modes 0-4 the view number is mode plus
            // 8, so mode 0 copies tagView8 and mode 2 copies tagView10.
            case 0: {
                String text = activity.tagView8.getText().toString();
                // Empty text is skipped entirely: the clipboard keeps its old content and no toast
                // appears, so a tag view with no hashtag yet gives no feedback.
                if (!text.equals(""))
                {

                    // The label "text" only describes the clip; pasting uses the text itself.
                    ClipData clip = ClipData.newPlainText("text", text);
                    // Replaces whatever the clipboard held before, including content placed there
                    // by other apps.
                    activity.clipboardManager.setPrimaryClip(clip);
                    // Runs only after the clip is set, with the activity as context, so the
                    // message confirms a copy that actually happened.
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
            case 3: {
                String text = activity.tagView11.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Last of the first copy range: 4 + 8 = 12, the highest view number any mode reads.
            case 4: {
                String text = activity.tagView12.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Share block, repeated for modes 5-16. The view number is mode minus 4, so mode 5
            // shares tagView1 and mode 16 shares tagView12.
            case 5: {
                String textToShare = activity.tagView1.getText().toString();
                // IntentFactory.create receives the send action, the "text/plain" string, the
                // subject extra key and a fixed subject value; the tag text is attached afterwards
                // as its own extra.
                Intent emailIntent = IntentFactory.create(
                        android.content.Intent.ACTION_SEND,
                        "text/plain",
                        android.content.Intent.EXTRA_SUBJECT,
                        "Subject Here"
                );
                // The share modes have no emptiness check, so an empty tag view still opens the
                // chooser, carrying an empty text extra.
                emailIntent.putExtra(android.content.Intent.EXTRA_TEXT, textToShare);
                // createChooser wraps the intent so the system shows an app picker titled "Share
                // text via" on every click instead of going straight to a default app.
                activity.startActivity(Intent.createChooser(emailIntent, "Share text via"));
                break;
            }
            case 6: {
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
            // Worked case: 7 - 4 = 3, so this mode shares tagView3.
            case 7: {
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
            case 8: {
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
            case 9: {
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
            // 10 - 4 = 6, so this mode shares tagView6; the view it copies comes from mode 23.
            case 10: {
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
            case 11: {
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
            // From here on, the share modes reach tagView8 to tagView12, the same views that modes
            // 0-4 copy.
            case 12: {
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
            case 13: {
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
            case 14: {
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
            case 15: {
                String textToShare = activity.tagView11.getText().toString();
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
            // Highest share mode: 16 - 4 = 12.
            case 16: {
                String textToShare = activity.tagView12.getText().toString();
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
            // The only mode that reads no tag view and touches neither the clipboard nor the share
            // flow; it defers to the activity's own back handling, as if the system back button
            // had been pressed.
            case 17: {
                activity.onBackPressed();
                break;
            }
            // Second copy range: the view number is mode minus 17, so mode 18 copies tagView1 and
            // mode 23 copies tagView6.
            case 18: {
                String text = activity.tagView1.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 19: {
                String text = activity.tagView2.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 20: {
                String text = activity.tagView3.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Worked case: 21 - 17 = 4, so this mode copies tagView4.
            case 21: {
                String text = activity.tagView4.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 22: {
                String text = activity.tagView5.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Last numbered case; 23 - 17 = 6.
            case 23: {
                String text = activity.tagView6.getText().toString();
                if (!text.equals(""))
                {

                    ClipData clip = ClipData.newPlainText("text", text);
                    activity.clipboardManager.setPrimaryClip(clip);
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Catches every mode not listed, such as 24 or -1, and copies tagView7, the one view
            // the numbered copy cases leave out. An unexpected mode therefore copies this view
            // silently instead of failing.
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
