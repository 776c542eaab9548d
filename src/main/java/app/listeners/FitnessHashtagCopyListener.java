/*
 * Copies the text of one of two hashtag fields on the fitness hashtag screen to the activity's
 * clipboard manager when a view is clicked. The index fixed at construction picks the field, and a
 * short toast confirms the copy.
 */
package app.listeners;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.VerifyFitnessHashtagActivity;

public final class FitnessHashtagCopyListener implements View.OnClickListener
{
    public final VerifyFitnessHashtagActivity activity;
    public final int index;

    public FitnessHashtagCopyListener(VerifyFitnessHashtagActivity activity1, int index1)
    {
        index = index1;
        activity = activity1;
    }

    @Override
    public void onClick(View view)
    {
        // Index 0 copies hashtagText7, and every other value falls to the default and copies
        // hashtagText6. An empty field leaves the clipboard untouched and shows no toast.
        switch (index) {
            case 0:
                String hashtag7 = activity.hashtagText7.getText().toString();
                if (!hashtag7.equals(""))
                {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag7));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                String hashtag6 = activity.hashtagText6.getText().toString();
                if (!hashtag6.equals(""))
                {
                    activity.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", hashtag6));
                    Toast.makeText(activity, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
    }
}
