/*
 * Maps each listener instance, fixed by its index at construction, onto a copy, share or back
 * action over VerifyFashionHashtagActivity's twenty-six hashtag rows. onClick picks the action
 * from the index, row turns a one-based row number into its TextView, copy puts that row's text on
 * the clipboard and share opens a chooser with it. FashionHashtagCopyListener reuses the static
 * copy and share, so both listeners rely on the same one-based numbering.
 */
package listeners;

import android.content.ClipData;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import util.IntentFactory;
import verifyaccount.simulator.moonlight.Activity.VerifyFashionHashtagActivity;

/**
 * Click listener of VerifyFashionHashtagActivity: 0-18 copy rows 8-26, 19 shares row 1, 20 goes
 * back, 21-28 share rows 2-9, any other value shares row 10. FashionHashtagCopyListener takes the
 * remaining rows.
 */
public final class FashionHashtagClickListener implements View.OnClickListener
{
    public final VerifyFashionHashtagActivity activity;
    public final int index;

    public FashionHashtagClickListener(VerifyFashionHashtagActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if (index >= 0 && index <= 18) {
            // Index 0 copies row 8 and index 18 copies row 26, the last row.
            copy(activity, index + 8);
        } else if (index == 19) {
            share(activity, 1);
        } else if (index == 20) {
            activity.onBackPressed();
        } else if (index >= 21 && index <= 28) {
            // Index 21 shares row 2 and index 28 shares row 9.
            share(activity, index - 19);
        } else {
            share(activity, 10);
        }
    }

    static TextView row(VerifyFashionHashtagActivity a, int n)
    {
        TextView[] rows = {a.hashtagText1, a.hashtagText2, a.hashtagText3, a.hashtagText4, a.hashtagText5,
                a.hashtagText6, a.hashtagText7, a.hashtagText8, a.hashtagText9, a.hashtagText10, a.hashtagText11,
                a.hashtagText12, a.hashtagText13, a.hashtagText14, a.hashtagText15, a.hashtagText16, a.hashtagText17,
                a.hashtagText18, a.hashtagText19, a.hashtagText20, a.hashtagText21, a.hashtagText22, a.hashtagText23,
                a.hashtagText24, a.hashtagText25, a.hashtagText26};
        // Row numbers are one-based, so n = 1 reads hashtagText1 at slot 0; an n outside 1-26
        // throws ArrayIndexOutOfBoundsException.
        return rows[n - 1];
    }

    // Copies row n; an empty row copies nothing and shows no toast.
    static void copy(VerifyFashionHashtagActivity a, int n)
    {
        String s = row(a, n).getText().toString();
        // The text is read at click time, so a row edited after setup copies its current contents.
        if (!s.equals(""))
        {
            a.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s));
            Toast.makeText(a, "Hashtag copied", Toast.LENGTH_SHORT).show();
        }
    }

    // Shares row n through the chooser.
    static void share(VerifyFashionHashtagActivity a, int n)
    {
        String s = row(a, n).getText().toString();
        // The subject extra is fixed text; only the EXTRA_TEXT row text differs from call to call.
        Intent sendIntent = IntentFactory.create(Intent.ACTION_SEND, "text/plain", Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, s);
        a.startActivity(Intent.createChooser(sendIntent, "Share text via"));
    }
}
