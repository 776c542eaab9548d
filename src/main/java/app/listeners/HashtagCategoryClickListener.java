/*
 * Opens a hashtag category screen from the hashtag menu, or leaves the menu, depending on the tile
 * that owns the listener. onClick maps the stored index to one target class with a switch and
 * launches it from the menu activity. Every branch returns straight after its action, so one tap
 * starts at most one screen. The menu activity is held for the listener's whole life. It serves as
 * the intent context, as the caller of startActivity and as the receiver of the back press.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import verifyaccount.simulator.moonlight.Activity.HashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyBirthdayHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyBoysHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFamilyHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFashionHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyFitnessHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyGirlsHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyLoveHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyMotivationHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyMusicHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyPhotographyHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyPopularHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifySelfieHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyTravelsHashtagActivity;

/**
 * One listener per tappable item; the index is fixed at construction, so each instance always
 * performs the same action when clicked.
 */
public final class HashtagCategoryClickListener implements View.OnClickListener {
    /**
     * Position of the tapped tile as given by the hashtag screen; onClick turns it into a target
     * screen.
     */
    public final int index;

    /**
     * The hashtag menu screen. It is the launch context for every intent and the activity that
     * handles index 6's back press.
     */
    public final HashtagActivity activity;

    public HashtagCategoryClickListener(HashtagActivity activity, int i) {
        this.index= i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Both fields are final, so these locals always hold the constructor's values.
        int i = this.index;
        HashtagActivity hashtagActivity = this.activity;
        // Indices 0 to 12 each have their own target. Any other value, including a negative one,
        // falls to the default and opens the selfie screen, so a new category needs its own case
        // here.
        switch (i){
            case 0:
                // Index 0 opens the love screen by naming its class directly. No action or extra
                // is added.
                Intent intent = new Intent(hashtagActivity, VerifyLoveHashtagActivity.class);
                // Every launch in this switch adds this same flag, so all category screens are
                // started the same way.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Every case returns right after its launch, so exactly one screen starts per tap.
                hashtagActivity.startActivity(intent);
                return;
            case 1:
                // Indices 1 to 5 follow the order boys, girls, motivation, music, birthday.
                Intent intent1 = new Intent(hashtagActivity, VerifyBoysHashtagActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent1);
                return;
            case 2:
                Intent intent2 = new Intent(hashtagActivity, VerifyGirlsHashtagActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent2);
                return;
            case 3:
                Intent intent3 = new Intent(hashtagActivity, VerifyMotivationHashtagActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent3);
                return;
            case 4:
                Intent intent4 = new Intent(hashtagActivity, VerifyMusicHashtagActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent4);
                return;
            case 5:
                Intent intent5 = new Intent(hashtagActivity, VerifyBirthdayHashtagActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent5);
                return;
            case 6:
                // Index 6 is the back control rather than a category. It leaves the hashtag screen
                // instead of starting one, so the category numbering skips 6 and Popular takes 7.
                hashtagActivity.onBackPressed();
                return;
            case 7:
                // From here each target follows on by one: 8 photography, 9 fashion, 10 fitness,
                // 11 travels, 12 family.
                Intent intent6 = new Intent(hashtagActivity, VerifyPopularHashtagActivity.class);
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent6);
                return;
            case 8:
                Intent intent7 = new Intent(hashtagActivity, VerifyPhotographyHashtagActivity.class);
                intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent7);
                return;
            case 9:
                Intent intent8 = new Intent(hashtagActivity, VerifyFashionHashtagActivity.class);
                intent8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent8);
                return;
            case 10:
                Intent intent9 = new Intent(hashtagActivity, VerifyFitnessHashtagActivity.class);
                intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent9);
                return;
            case 11:
                Intent intent10 = new Intent(hashtagActivity, VerifyTravelsHashtagActivity.class);
                intent10.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent10);
                return;
            case 12:
                Intent intent11 = new Intent(hashtagActivity, VerifyFamilyHashtagActivity.class);
                intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent11);
                return;
            default:
                // No index from 0 to 12 reaches the selfie screen, so this branch is its only
                // entry from this listener. For example, 13 or -1 both land here.
                Intent intent12 = new Intent(hashtagActivity, VerifySelfieHashtagActivity.class);
                intent12.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                hashtagActivity.startActivity(intent12);
                return;

        }

    }
}
