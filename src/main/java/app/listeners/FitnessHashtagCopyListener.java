package app.listeners;

import android.content.ClipData;
import android.view.View;
import android.widget.Toast;

import verifyaccount.simulator.moonlight.Activity.VerifyFitnessHashtagActivity;

/**
 * Copies hashtagText6 or hashtagText7, the two fields for which FitnessHashtagListener has no copy
 * case.
 */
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
        // Index 0 copies hashtagText7, and every other value, including 1, copies hashtagText6. An
        // empty field is skipped with no toast.
        switch (index) {
            case 0:
                VerifyFitnessHashtagActivity hashtagActivity2 = activity;
                String s974 = hashtagActivity2.hashtagText7.getText().toString();
                if (!s974.equals(""))
                {
                    hashtagActivity2.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s974));
                    Toast.makeText(hashtagActivity2, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            default:
                VerifyFitnessHashtagActivity hashtagActivity26 = activity;
                String s964 = hashtagActivity26.hashtagText6.getText().toString();
                if (!s964.equals(""))
                {
                    hashtagActivity26.clipboardManager.setPrimaryClip(ClipData.newPlainText("text", s964));
                    Toast.makeText(hashtagActivity26, "Hashtag copied", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
        }
    }
}
