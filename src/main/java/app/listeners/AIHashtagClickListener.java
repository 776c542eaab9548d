/*
 * Turns taps on the hashtag screen into one of three actions, chosen by the integer given when the
 * listener is built. Most values open the detail screen for one hashtag category. To do so, they
 * write that category's key into the static AIHashtagActivity.selectedTagText before starting
 * AIHashtagDetailActivity. One value goes back and another copies the tags in the activity's tag
 * container to the clipboard. Nothing in the listener changes after construction, so each button
 * needs its own instance with its own action number.
 */
package app.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import solver.TextBuilderHelper;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.AIHashtagDetailActivity;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;

/**
 * The action code is fixed per instance, so one activity can create many listeners that all share
 * the same activity reference.
 */
public final class AIHashtagClickListener implements View.OnClickListener {
    /**
     * Action code that picks the branch in onClick: 19 goes back, 20 copies tags, and 0 to 18, 21
     * to 26 and every other value open a category.
     */
    public final int action;
    /**
     * Activity that owns the tag container and is the context for intents, the clipboard service
     * and toasts.
     */
    public final AIHashtagActivity activity;

    /**
     * Stores the activity and the action code unchanged; neither is checked, so a null activity
     * only fails once a click reaches it.
     */
    public AIHashtagClickListener(AIHashtagActivity aIHashtagActivity, int i) {
        this.action = i;
        this.activity = aIHashtagActivity;
    }

    @Override
    public final void onClick(View v) {
        // The category cases all follow the same pattern of setting the key, building the intent,
        // starting it and setting the transition, and differ only in the key string.
        switch (this.action) {
            case 0:
                AIHashtagActivity aIHashtagActivity = this.activity;
                // The key goes into a static field rather than an intent extra, so it is shared by
                // every instance. It is written before startActivity, so the value is in place
                // before the new screen is launched.
                AIHashtagActivity.selectedTagText = "hashtag_electronic";
                Intent intent = new Intent(aIHashtagActivity, AIHashtagDetailActivity.class);
                // If a detail screen is already in the task, the activities above it are cleared
                // instead of a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity.startActivity(intent);
                // Applies the enter and exit animation resources to this launch; it only affects
                // this transition because it follows startActivity directly.
                aIHashtagActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            case 1:
                AIHashtagActivity aIHashtagActivity2 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_entertainment";
                Intent intent2 = new Intent(aIHashtagActivity2, AIHashtagDetailActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity2.startActivity(intent2);
                aIHashtagActivity2.overridePendingTransition(2130772000, 2130772001);
                return;
            case 2:
                AIHashtagActivity aIHashtagActivity3 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_transport";
                Intent intent3 = new Intent(aIHashtagActivity3, AIHashtagDetailActivity.class);
                intent3.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity3.startActivity(intent3);
                aIHashtagActivity3.overridePendingTransition(2130772000, 2130772001);
                return;
            case 3:
                AIHashtagActivity aIHashtagActivity4 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_healthy";
                Intent intent4 = new Intent(aIHashtagActivity4, AIHashtagDetailActivity.class);
                intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity4.startActivity(intent4);
                aIHashtagActivity4.overridePendingTransition(2130772000, 2130772001);
                return;
            case 4:
                AIHashtagActivity aIHashtagActivity5 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_appearance";
                Intent intent5 = new Intent(aIHashtagActivity5, AIHashtagDetailActivity.class);
                intent5.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity5.startActivity(intent5);
                aIHashtagActivity5.overridePendingTransition(2130772000, 2130772001);
                return;
            case 5:
                AIHashtagActivity aIHashtagActivity6 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_sport";
                Intent intent6 = new Intent(aIHashtagActivity6, AIHashtagDetailActivity.class);
                intent6.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity6.startActivity(intent6);
                aIHashtagActivity6.overridePendingTransition(2130772000, 2130772001);
                return;
            case 6:
                AIHashtagActivity aIHashtagActivity7 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_art";
                Intent intent7 = new Intent(aIHashtagActivity7, AIHashtagDetailActivity.class);
                intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity7.startActivity(intent7);
                aIHashtagActivity7.overridePendingTransition(2130772000, 2130772001);
                return;
            case 7:
                AIHashtagActivity aIHashtagActivity8 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_urban";
                Intent intent8 = new Intent(aIHashtagActivity8, AIHashtagDetailActivity.class);
                intent8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity8.startActivity(intent8);
                aIHashtagActivity8.overridePendingTransition(2130772000, 2130772001);
                return;
            case 8:
                AIHashtagActivity aIHashtagActivity9 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_holiday";
                Intent intent9 = new Intent(aIHashtagActivity9, AIHashtagDetailActivity.class);
                intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity9.startActivity(intent9);
                aIHashtagActivity9.overridePendingTransition(2130772000, 2130772001);
                return;
            case 9:
                AIHashtagActivity aIHashtagActivity10 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_weather";
                Intent intent10 = new Intent(aIHashtagActivity10, AIHashtagDetailActivity.class);
                intent10.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity10.startActivity(intent10);
                aIHashtagActivity10.overridePendingTransition(2130772000, 2130772001);
                return;
            case 10:
                AIHashtagActivity aIHashtagActivity11 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_people";
                Intent intent11 = new Intent(aIHashtagActivity11, AIHashtagDetailActivity.class);
                intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity11.startActivity(intent11);
                aIHashtagActivity11.overridePendingTransition(2130772000, 2130772001);
                return;
            case 11:
                AIHashtagActivity aIHashtagActivity12 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_family";
                Intent intent12 = new Intent(aIHashtagActivity12, AIHashtagDetailActivity.class);
                intent12.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity12.startActivity(intent12);
                aIHashtagActivity12.overridePendingTransition(2130772000, 2130772001);
                return;
            case 12:
                AIHashtagActivity aIHashtagActivity13 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_nature";
                Intent intent13 = new Intent(aIHashtagActivity13, AIHashtagDetailActivity.class);
                intent13.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity13.startActivity(intent13);
                aIHashtagActivity13.overridePendingTransition(2130772000, 2130772001);
                return;
            case 13:
                AIHashtagActivity aIHashtagActivity14 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_dessert";
                Intent intent14 = new Intent(aIHashtagActivity14, AIHashtagDetailActivity.class);
                intent14.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity14.startActivity(intent14);
                aIHashtagActivity14.overridePendingTransition(2130772000, 2130772001);
                return;
            case 14:
                AIHashtagActivity aIHashtagActivity15 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_fashion";
                Intent intent15 = new Intent(aIHashtagActivity15, AIHashtagDetailActivity.class);
                intent15.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity15.startActivity(intent15);
                aIHashtagActivity15.overridePendingTransition(2130772000, 2130772001);
                return;
            case 15:
                AIHashtagActivity aIHashtagActivity16 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_food";
                Intent intent16 = new Intent(aIHashtagActivity16, AIHashtagDetailActivity.class);
                intent16.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity16.startActivity(intent16);
                aIHashtagActivity16.overridePendingTransition(2130772000, 2130772001);
                return;
            case 16:
                AIHashtagActivity aIHashtagActivity17 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_promotion";
                Intent intent17 = new Intent(aIHashtagActivity17, AIHashtagDetailActivity.class);
                intent17.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity17.startActivity(intent17);
                aIHashtagActivity17.overridePendingTransition(2130772000, 2130772001);
                return;
            case 17:
                AIHashtagActivity aIHashtagActivity18 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_like";
                Intent intent18 = new Intent(aIHashtagActivity18, AIHashtagDetailActivity.class);
                intent18.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity18.startActivity(intent18);
                aIHashtagActivity18.overridePendingTransition(2130772000, 2130772001);
                return;
            case 18:
                AIHashtagActivity aIHashtagActivity19 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_animal";
                Intent intent19 = new Intent(aIHashtagActivity19, AIHashtagDetailActivity.class);
                intent19.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity19.startActivity(intent19);
                aIHashtagActivity19.overridePendingTransition(2130772000, 2130772001);
                return;
            case 19:
                // Back press is delegated to the activity, so whatever back handling it defines
                // applies here too.
                this.activity.onBackPressed();
                return;
            case 20:
                AIHashtagActivity aIHashtagActivity20 = this.activity;
                // Only the tags present at the moment of the click are copied.
                TagContainerLayout tagContainerLayout = aIHashtagActivity20.tagContainer;
                // Accumulator for the joined tag text; it starts empty, so a container with no
                // tags still yields a string.
                String empty = "";
                // getTags() is called again on each pass and inside the body, so the loop reads
                // the container's current list each time.
                for (int i = 0; i < tagContainerLayout.getTags().size(); i++) {
                    // The first tag is handled apart so that no separator comes before it.
                    if (i == 0) {
                        // The first tag's text goes through TextBuilderHelper, starting from the
                        // empty accumulator.
                        empty = TextBuilderHelper.newBuilder(empty).append(tagContainerLayout.getTags().get(i).toString()).toString();
                    } else {
                        // Each later tag is added after a single space, using its toString() form;
                        // for tags "#a" and "#b" this adds " #b" after the first tag.
                        empty = empty + " " + tagContainerLayout.getTags().get(i).toString();
                    }
                }
                // The extra hashtag is added only below 30 tags. With 2 tags the result ends in "
                // #besthashtagforsocialmedia", while with 30 or more nothing is added. With no
                // tags the whole text is " #besthashtagforsocialmedia", leading space included.
                if (tagContainerLayout.getTags().size() < 30) {
                    empty = empty + " #besthashtagforsocialmedia";
                }
                // The service is looked up by its string name "clipboard" on every copy rather
                // than being kept in a field.
                ClipboardManager clipboardManager = (ClipboardManager) aIHashtagActivity20.getSystemService("clipboard");
                if (empty != null) {
                    // Every occurrence of the letters null is removed before copying, including
                    // any inside a tag's own text. The clip label is "text".
                    clipboardManager.setPrimaryClip(ClipData.newPlainText("text", empty.replace("null", "")));
                    Toast toast = Toast.makeText(aIHashtagActivity20, "Copied to clipboard", Toast.LENGTH_SHORT);
                    // Places the toast in the middle of the screen.
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return;
                }
                return;
            case 21:
                AIHashtagActivity aIHashtagActivity21 = this.activity;
                // The category cases resume after the copy action, with the same steps as the
                // earlier ones.
                AIHashtagActivity.selectedTagText = "hashtag_trending";
                Intent intent20 = new Intent(aIHashtagActivity21, AIHashtagDetailActivity.class);
                intent20.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity21.startActivity(intent20);
                aIHashtagActivity21.overridePendingTransition(2130772000, 2130772001);
                return;
            case 22:
                AIHashtagActivity aIHashtagActivity22 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_car";
                Intent intent21 = new Intent(aIHashtagActivity22, AIHashtagDetailActivity.class);
                intent21.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity22.startActivity(intent21);
                aIHashtagActivity22.overridePendingTransition(2130772000, 2130772001);
                return;
            case 23:
                AIHashtagActivity aIHashtagActivity23 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_photo";
                Intent intent22 = new Intent(aIHashtagActivity23, AIHashtagDetailActivity.class);
                intent22.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity23.startActivity(intent22);
                aIHashtagActivity23.overridePendingTransition(2130772000, 2130772001);
                return;
            case 24:
                AIHashtagActivity aIHashtagActivity24 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_country";
                Intent intent23 = new Intent(aIHashtagActivity24, AIHashtagDetailActivity.class);
                intent23.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity24.startActivity(intent23);
                aIHashtagActivity24.overridePendingTransition(2130772000, 2130772001);
                return;
            case 25:
                AIHashtagActivity aIHashtagActivity25 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_celebrity";
                Intent intent24 = new Intent(aIHashtagActivity25, AIHashtagDetailActivity.class);
                intent24.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity25.startActivity(intent24);
                aIHashtagActivity25.overridePendingTransition(2130772000, 2130772001);
                return;
            case 26:
                AIHashtagActivity aIHashtagActivity26 = this.activity;
                AIHashtagActivity.selectedTagText = "hashtag_feeling";
                Intent intent25 = new Intent(aIHashtagActivity26, AIHashtagDetailActivity.class);
                intent25.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity26.startActivity(intent25);
                aIHashtagActivity26.overridePendingTransition(2130772000, 2130772001);
                return;
            default:
                AIHashtagActivity aIHashtagActivity27 = this.activity;
                // Any action not matched above, including negative numbers and values past 26,
                // opens the "hashtag_life" category.
                AIHashtagActivity.selectedTagText = "hashtag_life";
                Intent intent26 = new Intent(aIHashtagActivity27, AIHashtagDetailActivity.class);
                intent26.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                aIHashtagActivity27.startActivity(intent26);
                aIHashtagActivity27.overridePendingTransition(2130772000, 2130772001);
                return;
        }
    }
}
