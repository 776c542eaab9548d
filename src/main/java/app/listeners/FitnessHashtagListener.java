/*
 * Handles clicks for the fitness hashtag screen, where one listener class serves many buttons and
 * each instance is bound to one action by the index given at construction. On click, the index
 * picks a hashtag field of the activity. The listener then either copies that field's text to the
 * activity's clipboard manager with a short toast, or puts it in a send intent and opens a system
 * chooser for sharing. One index runs the activity's back handling instead. Field text is read
 * afresh on every click, so the current content is what gets copied or shared.
 */
package app.listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyFitnessHashtagActivity;

public final class FitnessHashtagListener implements View.OnClickListener
{
    /**
     * Owning screen; its hashtag text fields, clipboard manager and back handling are all reached
     * through this reference on each click.
     */
    public final VerifyFitnessHashtagActivity activity;

    // Selects which hashtag field is copied or shared, or going back
    public final int index;

    /**
     * The index is stored as given with no range check; values outside 0 to 27 still act, because
     * they fall to the default branch, which copies hashtagText5.
     */
    public FitnessHashtagListener(VerifyFitnessHashtagActivity activity1, int index1)
    {
        index = index1;
        activity = activity1;

    }

    @Override
    public void onClick(View view)
    {
        // Index layout: 0 to 7 copy hashtagText8 to hashtagText15, 8 to 19 share hashtagText1 to
        // hashtagText12, 20 goes back, 21 to 23 share hashtagText13 to hashtagText15, 24 to 27
        // copy hashtagText1 to hashtagText4, and everything else copies hashtagText5. Each field
        // therefore has one copy index and one share index; for example, field 9 is copied by
        // index 1 and shared by index 16.
        switch (index) {
            // Copy branches place only a non-empty string on the clipboard, under the label
            // "text". An empty field ends the click silently, with no toast, and the previous
            // clipboard content is kept.
            case 0:
                VerifyFitnessHashtagActivity hashtagActivity = activity;
                // The emptiness test is an exact comparison with the empty string, so a field
                // holding only spaces counts as non-empty and is copied as is.
                String s14 = hashtagActivity.hashtagText8.getText().toString();
                if (!s14.equals(""))
                {
                    hashtagActivity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s14));
                    // The toast uses the activity as its context and LENGTH_SHORT, so it appears
                    // briefly over the current screen.
                    Toast.makeText(hashtagActivity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    // Returning here has the same effect as the break below, since nothing follows
                    // the switch. Code added after the switch would run only when a copy branch
                    // found its field empty.
                    return;
                }
                break;
            case 1:
                VerifyFitnessHashtagActivity hashtagActivity1 = activity;
                String s19 = hashtagActivity1.hashtagText9.getText().toString();
                if (!s19.equals(""))
                {
                    hashtagActivity1.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s19));
                    Toast.makeText(hashtagActivity1, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Index 2 copies hashtagText10; in the 0 to 7 block the field number is the index plus
            // 8.
            case 2:
                VerifyFitnessHashtagActivity hashtagActivity2 = activity;
                String s24 = hashtagActivity2.hashtagText10.getText().toString();
                if (!s24.equals(""))
                {
                    hashtagActivity2.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s24));
                    Toast.makeText(hashtagActivity2, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 3:
                VerifyFitnessHashtagActivity hashtagActivity3 = activity;
                String s29 = hashtagActivity3.hashtagText11.getText().toString();
                if (!s29.equals(""))
                {
                    hashtagActivity3.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s29));
                    Toast.makeText(hashtagActivity3, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 4:
                VerifyFitnessHashtagActivity hashtagActivity4 = activity;
                String s34 = hashtagActivity4.hashtagText12.getText().toString();
                if (!s34.equals(""))
                {
                    hashtagActivity4.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s34));
                    Toast.makeText(hashtagActivity4, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 5:
                VerifyFitnessHashtagActivity hashtagActivity5 = activity;
                String s39 = hashtagActivity5.hashtagText13.getText().toString();
                if (!s39.equals(""))
                {
                    hashtagActivity5.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s39));
                    Toast.makeText(hashtagActivity5, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 6:
                VerifyFitnessHashtagActivity hashtagActivity6 = activity;
                String s44 = hashtagActivity6.hashtagText14.getText().toString();
                if (!s44.equals(""))
                {
                    hashtagActivity6.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s44));
                    Toast.makeText(hashtagActivity6, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Index 7 copies hashtagText15, the last field of the first copy block.
            case 7:
                VerifyFitnessHashtagActivity hashtagActivity7 = activity;
                String s49 = hashtagActivity7.hashtagText15.getText().toString();
                if (!s49.equals(""))
                {
                    hashtagActivity7.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s49));
                    Toast.makeText(hashtagActivity7, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Share branches start at index 8 with hashtagText1. Unlike the copy branches they do
            // not test for empty text, so an empty field still opens the chooser with an empty
            // EXTRA_TEXT.
            case 8:
                VerifyFitnessHashtagActivity hashtagActivity8 = activity;
                String s1 = hashtagActivity8.hashtagText1.getText().toString();

                // IntentFactory is called with the send action, the plain-text type and the
                // subject key and value. The hashtag is added afterwards, so each share branch
                // differs only in which field it reads.
                Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                // The text is read on each click, so the shared content matches whatever the field
                // shows at that moment.
                sendIntent.putExtra(Intent.EXTRA_TEXT, s1);

                // createChooser wraps the intent so the system asks for a target app every time,
                // under the title "Share text via", instead of going to a default app.
                hashtagActivity8.startActivity(Intent.createChooser(sendIntent, "Share text via"));
                break;
            case 9:
                VerifyFitnessHashtagActivity hashtagActivity9 = activity;
                String s3 = hashtagActivity9.hashtagText2.getText().toString();

                Intent sendIntent3 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent3.putExtra(Intent.EXTRA_TEXT, s3);

                hashtagActivity9.startActivity(Intent.createChooser(sendIntent3, "Share text via"));
                break;
            // Index 10 shares hashtagText3; across 8 to 19 the field number is the index minus 7,
            // e.g. 10 − 7 = 3.
            case 10:
                VerifyFitnessHashtagActivity hashtagActivity10 = activity;
                String s8 = hashtagActivity10.hashtagText3.getText().toString();

                Intent sendIntent8 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent8.putExtra(Intent.EXTRA_TEXT, s8);

                hashtagActivity10.startActivity(Intent.createChooser(sendIntent8, "Share text via"));
                break;
            // Index 11 shares hashtagText4 (11 − 7).
            case 11:
                VerifyFitnessHashtagActivity hashtagActivity11 = activity;
                String s13 = hashtagActivity11.hashtagText4.getText().toString();

                Intent sendIntent13 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent13.putExtra(Intent.EXTRA_TEXT, s13);

                hashtagActivity11.startActivity(Intent.createChooser(sendIntent13, "Share text via"));
                break;
            case 12:
                VerifyFitnessHashtagActivity hashtagActivity12 = activity;
                String s18 = hashtagActivity12.hashtagText5.getText().toString();

                Intent sendIntent18 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent18.putExtra(Intent.EXTRA_TEXT, s18);

                hashtagActivity12.startActivity(Intent.createChooser(sendIntent18, "Share text via"));
                break;
            case 13:
                VerifyFitnessHashtagActivity hashtagActivity13 = activity;
                String s23 = hashtagActivity13.hashtagText6.getText().toString();

                Intent sendIntent23 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent23.putExtra(Intent.EXTRA_TEXT, s23);

                hashtagActivity13.startActivity(Intent.createChooser(sendIntent23, "Share text via"));
                break;
            // Index 14 shares hashtagText7 (14 − 7).
            case 14:
                VerifyFitnessHashtagActivity hashtagActivity14 = activity;
                String s28 = hashtagActivity14.hashtagText7.getText().toString();

                Intent sendIntent28 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent28.putExtra(Intent.EXTRA_TEXT, s28);

                hashtagActivity14.startActivity(Intent.createChooser(sendIntent28, "Share text via"));
                break;
            case 15:
                VerifyFitnessHashtagActivity hashtagActivity15 = activity;
                String s33 = hashtagActivity15.hashtagText8.getText().toString();

                Intent sendIntent33 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent33.putExtra(Intent.EXTRA_TEXT, s33);

                hashtagActivity15.startActivity(Intent.createChooser(sendIntent33, "Share text via"));
                break;
            case 16:
                VerifyFitnessHashtagActivity hashtagActivity16 = activity;
                // Index 16 shares hashtagText9, the same field that index 1 copies.
                String s38 = hashtagActivity16.hashtagText9.getText().toString();

                Intent sendIntent38 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent38.putExtra(Intent.EXTRA_TEXT, s38);

                hashtagActivity16.startActivity(Intent.createChooser(sendIntent38, "Share text via"));
                break;
            case 17:
                VerifyFitnessHashtagActivity hashtagActivity17 = activity;
                String s43 = hashtagActivity17.hashtagText10.getText().toString();

                Intent sendIntent43 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent43.putExtra(Intent.EXTRA_TEXT, s43);

                hashtagActivity17.startActivity(Intent.createChooser(sendIntent43, "Share text via"));
                break;
            case 18:
                VerifyFitnessHashtagActivity hashtagActivity18 = activity;
                String s48 = hashtagActivity18.hashtagText11.getText().toString();

                Intent sendIntent48 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent48.putExtra(Intent.EXTRA_TEXT, s48);

                hashtagActivity18.startActivity(Intent.createChooser(sendIntent48, "Share text via"));
                break;
            // Index 19 is the last of the first share block and reads hashtagText12 (19 − 7).
            case 19:
                VerifyFitnessHashtagActivity hashtagActivity19 = activity;
                String s53 = hashtagActivity19.hashtagText12.getText().toString();

                Intent sendIntent53 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent53.putExtra(Intent.EXTRA_TEXT, s53);

                hashtagActivity19.startActivity(Intent.createChooser(sendIntent53, "Share text via"));
                break;
            // Index 20 sits between the two share blocks and only delegates to the activity's back
            // handling, touching no field.
            case 20:
                activity.onBackPressed();
                break;
            // The second share block resumes at 21 with hashtagText13, so here the field number is
            // the index minus 8 (21 − 8 = 13), not minus 7 as before index 20.
            case 21:
                VerifyFitnessHashtagActivity hashtagActivity20 = activity;
                String s59 = hashtagActivity20.hashtagText13.getText().toString();

                Intent sendIntent59 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent59.putExtra(Intent.EXTRA_TEXT, s59);

                hashtagActivity20.startActivity(Intent.createChooser(sendIntent59, "Share text via"));
                break;
            case 22:
                VerifyFitnessHashtagActivity hashtagActivity21 = activity;
                String s64 = hashtagActivity21.hashtagText14.getText().toString();

                Intent sendIntent64 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent64.putExtra(Intent.EXTRA_TEXT, s64);

                hashtagActivity21.startActivity(Intent.createChooser(sendIntent64, "Share text via"));
                break;
            // Index 23 shares hashtagText15, the last field with a share action.
            case 23:
                VerifyFitnessHashtagActivity hashtagActivity22 = activity;
                String s69 = hashtagActivity22.hashtagText15.getText().toString();

                Intent sendIntent69 = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT,
                        "Subject Here");
                sendIntent69.putExtra(Intent.EXTRA_TEXT, s69);

                hashtagActivity22.startActivity(Intent.createChooser(sendIntent69, "Share text via"));
                break;
            // The second copy block starts at 24 with hashtagText1, where field = index − 23 (24 −
            // 23 = 1). It covers fields 1 to 4, which the first copy block leaves out.
            case 24:
                VerifyFitnessHashtagActivity hashtagActivity23 = activity;
                String s77 = hashtagActivity23.hashtagText1.getText().toString();
                if (!s77.equals(""))
                {
                    hashtagActivity23.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s77));
                    Toast.makeText(hashtagActivity23, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 25:
                VerifyFitnessHashtagActivity hashtagActivity24 = activity;
                String s82 = hashtagActivity24.hashtagText2.getText().toString();
                if (!s82.equals(""))
                {
                    hashtagActivity24.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s82));
                    Toast.makeText(hashtagActivity24, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 26:
                VerifyFitnessHashtagActivity hashtagActivity25 = activity;
                // Index 26 copies hashtagText3 (26 − 23).
                String s87 = hashtagActivity25.hashtagText3.getText().toString();
                if (!s87.equals(""))
                {
                    hashtagActivity25.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s87));
                    Toast.makeText(hashtagActivity25, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            case 27:
                VerifyFitnessHashtagActivity hashtagActivity26 = activity;
                String s92 = hashtagActivity26.hashtagText4.getText().toString();
                if (!s92.equals(""))
                {
                    hashtagActivity26.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s92));
                    Toast.makeText(hashtagActivity26, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Index 28, and any index not listed, including negative ones, copies hashtagText5.
            // Together with the two copy blocks, this gives every field from 1 to 15 a copy
            // action.
            default:
                VerifyFitnessHashtagActivity hashtagActivity27 = activity;
                String s97 = hashtagActivity27.hashtagText5.getText().toString();
                if (!s97.equals(""))
                {
                    hashtagActivity27.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s97));
                    Toast.makeText(hashtagActivity27, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
    }
}
