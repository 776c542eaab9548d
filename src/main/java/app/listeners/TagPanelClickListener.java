/*
 * Controls the collapsible clipboard panel of the AI hashtag screen and the two actions started
 * from it. All modes work on the same state: the activity's tagPanel, the one params object and
 * tagCount, which the toggle reads. The non-toggle branches always collapse the panel before
 * acting, so any action leaves it closed with tagCount at 0. Editing is then handed to a dialog
 * whose confirm button goes to TagConfirmListener. Sharing reads the panel container's tags, not
 * the static list.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import solver.TextBuilderHelper;
import tags.TagConfirmListener;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;
import verifyaccount.simulator.moonlight.R;

/**
 * Drives the clipboard panel on the AI hashtag screen. Mode 0 toggles the panel open or closed.
 * Mode 1 closes it and opens the tag editor dialog. Any other mode closes it and shares all tags.
 */
public final class TagPanelClickListener implements View.OnClickListener
{
    /**
     * Chosen per button when the listener is created; it selects the branch in onClick.
     */
    public final int mode;
    /**
     * Owns the panel views, tagCount and the static tagList that the branches read or write.
     */
    public final AIHashtagActivity activity;
    /**
     * This one LayoutParams object is mutated and reapplied to tagPanel; a new height takes effect
     * only after setLayoutParams.
     */
    public final ViewGroup.LayoutParams params;

    /**
     * Each branch writes params.height and applies params to tagPanel, so params replaces the
     * panel's layout params on every click.
     */
    public TagPanelClickListener(AIHashtagActivity activity, ViewGroup.LayoutParams params, int mode)
    {
        this.mode = mode;
        this.activity = activity;
        this.params = params;
    }

    @Override
    public final void onClick(View view)
    {

        switch (mode)
        {
            case 0: {
                // tagCount acts as the open flag: 0 means collapsed, 1 means expanded. Every
                // collapsing path resets it to 0, so the next toggle expands again.
                if (activity.tagCount == 0)
                {

                    // The container is refilled from the activity's static tagList each time the
                    // panel opens. The counter then shows the resulting size, e.g. "CLIPBOARD (3)"
                    // for three tags.
                    activity.tagContainer.setTags(AIHashtagActivity.tagList);

                    activity.tagCountText.setText("CLIPBOARD (" + activity.tagContainer.getTags().size() + ")");

                    // Only this branch changes these two panels' visibility; collapsing leaves
                    // them as they are.
                    activity.resultPanel.setVisibility(View.VISIBLE);
                    activity.pasteButtonPanel.setVisibility(View.VISIBLE);


                    // Heights are in pixels: 800 when expanded, 100 when collapsed.
                    params.height = 800;
                    activity.tagPanel.setLayoutParams(params);


                    // The new height is applied before the slide starts, so the animation runs on
                    // the panel at its new size.
                    Animation slide_up = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.slide_up);
                    activity.tagPanel.startAnimation(slide_up);
                    // The background switches to blur_bg22 while the panel is open and back to
                    // blur_bg on every collapse.
                    activity.backgroundImage.setImageResource(R.drawable.blur_bg22);
                    activity.tagCount = 1;
                }
                else
                {
                    // Collapse path: the height returns to 100 and the flag to 0, so the next tap
                    // takes the expand branch.
                    params.height = 100;
                    activity.tagPanel.setLayoutParams(params);

                    Animation slide_down = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                            R.anim.slide_down);
                    activity.tagPanel.startAnimation(slide_down);
                    activity.backgroundImage.setImageResource(R.drawable.blur_bg);
                    activity.tagCount = 0;
                }
                break;
            }
            case 1: {
                // These are the same collapse steps as mode 0's closing branch, so the dialog
                // never opens over an expanded panel.
                params.height = 100;
                activity.tagPanel.setLayoutParams(params);

                Animation slide_down = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                        R.anim.slide_down);
                activity.tagPanel.startAnimation(slide_down);
                activity.backgroundImage.setImageResource(R.drawable.blur_bg);
                // The panel is collapsed before the dialog opens, so it stays closed whether the
                // dialog is confirmed or cancelled.
                activity.tagCount = 0;

                Dialog dialog = new Dialog(activity);
                // The title bar is removed and the window background made transparent, so only
                // hashtag_dialog's own layout is drawn.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.hashtag_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                TagContainerLayout mTagContainerLayout = dialog.findViewById(R.id.tagcontainerLayout);
                mTagContainerLayout.setTheme(-1);
                mTagContainerLayout.setGravity(Gravity.CENTER);
                EditText editText = dialog.findViewById(R.id.tag_edittext);
                // The input field takes focus as soon as the dialog is built.
                editText.requestFocus();
                // The dialog starts out showing the tags currently in the panel container.
                mTagContainerLayout.setTags(activity.tagContainer.getTags());

                LinearLayout cancel = dialog.findViewById(R.id.cancel);
                cancel.setOnClickListener(new DialogDismissListener(dialog, 0));
                LinearLayout confirm = dialog.findViewById(R.id.confirm);
                // TagConfirmListener handles confirm. It receives this listener, the input field,
                // the dialog's container and the dialog.
                confirm.setOnClickListener(new TagConfirmListener(this, editText, mTagContainerLayout, dialog));

                // show is called last, after the tags, the focus and both button listeners are in
                // place.
                dialog.show();
                break;
            }
            default: {
                // The panel is collapsed before the chooser opens, so it is closed on return.
                params.height = 100;
                activity.tagPanel.setLayoutParams(params);

                Animation slide_down = AnimationUtils.loadAnimation(activity.getApplicationContext(),
                        R.anim.slide_down);
                activity.tagPanel.startAnimation(slide_down);
                activity.backgroundImage.setImageResource(R.drawable.blur_bg);
                activity.tagCount = 0;

                //share selected hashtag
                String allText = "";
                // Tags are joined with single spaces and no leading space, so ["#a", "#b", "#c"]
                // becomes "#a #b #c". With no tags, the shared text is empty.
                for (int i = 0; i < activity.tagContainer.getTags().size(); i++)
                {
                    if (i == 0)
                    {
                        // The builder starts from the still-empty allText, so the first tag
                        // carries no leading space.
                        allText = TextBuilderHelper.newBuilder(allText)
                                .append(activity.tagContainer.getTags().get(i).toString()).toString();
                    }
                    else
                    {
                        // Each later tag is prefixed with one space. getTags() is called again on
                        // every pass, so each pass reads the container's current list.
                        allText += " " + activity.tagContainer.getTags().get(i).toString();
                    }
                }

                // A plain text send intent is built directly here, not through
                // IntentFactory.create as on the selfie screen.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                // The app name is used as the share subject.
                share.putExtra(Intent.EXTRA_SUBJECT, activity.getResources().getString(R.string.app_name));
                share.putExtra(Intent.EXTRA_TEXT, allText);
                // The chooser opens even when the joined text is empty.
                activity.startActivity(Intent.createChooser(share, "Share"));
            }
        }
    }
}
