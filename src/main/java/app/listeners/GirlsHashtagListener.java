/*
 * Handles clicks on the girls hashtag screen, with each listener instance tied to one action by
 * the index passed at construction. The index picks one of six hashtag fields on the activity. The
 * listener then either shares that field's text through a system chooser or copies it to the
 * activity's clipboard manager with a toast; one index runs back handling instead. Field text is
 * read at click time, and nothing is stored beyond the activity and index.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyGirlsHashtagActivity;

public final class GirlsHashtagListener implements View.OnClickListener
{
    /**
     * Screen whose hashtag fields, clipboard manager and back handling every branch uses.
     */
    public final VerifyGirlsHashtagActivity activity;

    // Selects which hashtag field is copied or shared, or going back
    public final int index;

    /**
     * The index gets no range check: any value not listed falls to the default branch and shares
     * hashtagText1.
     */
    public GirlsHashtagListener(VerifyGirlsHashtagActivity activity1, int index1)
    {
        index = index1;
        activity = activity1;

    }

    @Override
    public void onClick(View view)
    {
        // Index layout: 0 to 4 share hashtagText2 to hashtagText6 (field = index + 2), 5 goes
        // back, and 6 to 11 copy hashtagText1 to hashtagText6 (field = index − 5). The default,
        // reached by 12 or any other value, shares hashtagText1. For example, index 9 copies
        // hashtagText4, since 9 − 5 = 4.
        switch (index) {
            case 0:
                VerifyGirlsHashtagActivity hashtagActivity = activity;

                // Share branches send whatever the field holds, empty text included, since they
                // have no emptiness check.
                String s2 = hashtagActivity.hashtagText2.getText().toString();

                // IntentFactory receives the send action, the plain-text type and the subject key
                // and value; the hashtag is added next as EXTRA_TEXT.
                Intent sendIntent2 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent2.putExtra(Intent.EXTRA_TEXT, s2);

                // createChooser makes the system show a picker titled "Share text via" rather than
                // opening a default app.
                hashtagActivity.startActivity(Intent.createChooser(sendIntent2, "Share text via"));
                break;
            case 1:
                VerifyGirlsHashtagActivity hashtagActivity1 = activity;

                String s3 = hashtagActivity1.hashtagText3.getText().toString();

                Intent sendIntent3 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent3.putExtra(Intent.EXTRA_TEXT, s3);

                hashtagActivity1.startActivity(Intent.createChooser(sendIntent3, "Share text via"));
                break;
            case 2:
                VerifyGirlsHashtagActivity hashtagActivity2 = activity;

                String s4 = hashtagActivity2.hashtagText4.getText().toString();

                Intent sendIntent4 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent4.putExtra(Intent.EXTRA_TEXT, s4);

                hashtagActivity2.startActivity(Intent.createChooser(sendIntent4, "Share text via"));
                break;
            case 3:
                VerifyGirlsHashtagActivity hashtagActivity3 = activity;

                String s5 = hashtagActivity3.hashtagText5.getText().toString();

                Intent sendIntent5 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent5.putExtra(Intent.EXTRA_TEXT, s5);

                hashtagActivity3.startActivity(Intent.createChooser(sendIntent5, "Share text via"));
                break;
            case 4:
                VerifyGirlsHashtagActivity hashtagActivity4 = activity;

                String s6 = hashtagActivity4.hashtagText6.getText().toString();

                Intent sendIntent6 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent6.putExtra(Intent.EXTRA_TEXT, s6);

                hashtagActivity4.startActivity(Intent.createChooser(sendIntent6, "Share text via"));
                break;
            // Index 5 separates the share and copy blocks and only delegates to the activity's
            // back handling.
            case 5:
                activity.onBackPressed();
                break;
            // Copy branches skip an empty field entirely: no clipboard write and no toast, so the
            // old clipboard content stays.
            case 6:
                VerifyGirlsHashtagActivity hashtagActivity5 = activity;
                String s67 = hashtagActivity5.hashtagText1.getText().toString();
                if (!s67.equals(""))
                {
                    // The clip carries the label "text" and the raw field string with no trimming,
                    // so surrounding spaces are copied too.
                    hashtagActivity5.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s67));
                    Toast.makeText(hashtagActivity5, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    // Returning instead of breaking changes nothing now, since nothing follows the
                    // switch. Code added after the switch would run only when a copy branch found
                    // its field empty.
                    return;
                }
                break;
            case 7:
                VerifyGirlsHashtagActivity hashtagActivity6 = activity;
                String s682 = hashtagActivity6.hashtagText2.getText().toString();
                if (!s682.equals(""))
                {
                    hashtagActivity6.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s682));
                    Toast.makeText(hashtagActivity6, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 8:
                VerifyGirlsHashtagActivity hashtagActivity7 = activity;
                String s697 = hashtagActivity7.hashtagText3.getText().toString();
                if (!s697.equals(""))
                {
                    hashtagActivity7.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s697));
                    Toast.makeText(hashtagActivity7, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 9:
                VerifyGirlsHashtagActivity hashtagActivity8 = activity;
                String s707 = hashtagActivity8.hashtagText4.getText().toString();
                if (!s707.equals(""))
                {
                    hashtagActivity8.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s707));
                    Toast.makeText(hashtagActivity8, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 10:
                VerifyGirlsHashtagActivity hashtagActivity9 = activity;
                String s717 = hashtagActivity9.hashtagText5.getText().toString();
                if (!s717.equals(""))
                {
                    hashtagActivity9.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s717));
                    Toast.makeText(hashtagActivity9, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 11:
                VerifyGirlsHashtagActivity hashtagActivity10 = activity;
                String s727 = hashtagActivity10.hashtagText6.getText().toString();
                if (!s727.equals(""))
                {
                    hashtagActivity10.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s727));
                    Toast.makeText(hashtagActivity10, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // The default shares hashtagText1, the one field whose share action lies outside the 0
            // to 4 block.
            default:
                VerifyGirlsHashtagActivity hashtagActivity11 = activity;

                String s1 = hashtagActivity11.hashtagText1.getText().toString();

                Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent.putExtra(Intent.EXTRA_TEXT, s1);

                hashtagActivity11.startActivity(Intent.createChooser(sendIntent, "Share text via"));
                break;
        }
    }
}
