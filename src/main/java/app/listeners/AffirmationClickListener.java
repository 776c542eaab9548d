/*
 * Handles clicks on the affirmation screen. Each button gets its own instance, and the int given
 * at construction decides what a click does. Actions 0, 1 and 2 pass the clicked view to the
 * activity's categoryData, shareData and favData methods. Action 4 opens the language screen,
 * action 3 builds a font-picker dialog, and any other value goes back. The font dialog stores its
 * inflated view and theme image in fields of the activity. The HeaderImageLayoutListener it
 * registers reads those fields after the dialog's first layout pass.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Arrays;
import java.util.List;

import app.adapters.FontAdapter;
import app.selection.ItemSelectedListener;
import app.content.FontOption;
import widgets.CustomDialog;
import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationLanguageActivity;

public final class AffirmationClickListener
implements View.OnClickListener {
    /**
     * Set once at construction and read on every click to pick the branch, so one class serves
     * several buttons.
     */
    public final int action;
    public final AffirmationActivity activity;

    public AffirmationClickListener(AffirmationActivity activity, int n) {
        this.action = n;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The default label is written first, but it only catches values that match no case, such
        // as 5 or -1. Those values call onBackPressed.
        switch (this.action) {
            default: {
                this.activity.onBackPressed();
                return;
            }
            case 4: {
                AffirmationActivity affirmationActivity = this.activity;
                // beforeNavigation runs ahead of both the screen switch here and the dialog below.
                // The transition override comes after startActivity so that it applies to this
                // switch.
                ActivityNavigator.beforeNavigation(affirmationActivity);
                affirmationActivity.startActivity(new Intent(affirmationActivity, AffirmationLanguageActivity.class));
                affirmationActivity.overridePendingTransition(2130772000, 2130772001);
                return;
            }
            case 3: {
                AffirmationActivity affirmationActivity = this.activity;
                ActivityNavigator.beforeNavigation(affirmationActivity);
                CustomDialog dialog = new CustomDialog(affirmationActivity);
                // dialogView and themeImage are stored on the activity, not in locals, because the
                // layout listener registered below reads them from there.
                affirmationActivity.dialogView = affirmationActivity.getLayoutInflater().inflate(2131558517, null);
                RecyclerView recyclerView = (RecyclerView) affirmationActivity.dialogView.findViewById(2131362789);
                ImageView imageView = (ImageView) affirmationActivity.dialogView.findViewById(2131362075);
                affirmationActivity.themeImage = (RoundedImageView) affirmationActivity.dialogView.findViewById(2131361900);
                // Action 0 makes that listener size the theme image and load it once the dialog
                // has been measured.
                affirmationActivity.dialogView.getViewTreeObserver().addOnGlobalLayoutListener(new HeaderImageLayoutListener(affirmationActivity, imageView, 0));
                dialog.setContentView(affirmationActivity.dialogView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Clearing FLAG_DIM_BEHIND after show keeps the screen behind the dialog undimmed.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // The fonts scroll sideways.
                LinearLayoutManager layoutManager = new LinearLayoutManager(affirmationActivity, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // The list keeps FontOption's declaration order, so a font's list position equals
                // its enum ordinal.
                List fonts = Arrays.asList(FontOption.values());
                ItemSelectedListener listener = new ItemSelectedListener(affirmationActivity);
                FontAdapter adapter = new FontAdapter(affirmationActivity, fonts, listener);
                recyclerView.setAdapter(adapter);
                try {
                    // The stored id is 0 when no font was ever saved, so the search then looks for
                    // the entry whose id is 0.
                    int savedFontId = affirmationActivity.getSharedPreferences("localeData", Context.MODE_PRIVATE).getInt("savedFontId", 0);
                    // Position of the saved font in the list, or -1 when it is not there
                    int position = 0;
                    // Linear search over the adapter's own list. For example, if the saved id
                    // belongs to the third entry, the loop stops with position 2. The layout
                    // manager then scrolls there with offset 0, so that entry sits at the start
                    // edge of the row.
                    while (true) {
                        List adapterFonts = adapter.fonts;
                        if (position >= adapterFonts.size()) {
                            position = -1;
                            break;
                        }
                        if (((FontOption) adapterFonts.get(position)).id == savedFontId) {
                            break;
                        }
                        position++;
                    }
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    return;
                }
                catch (Exception exception) {
                    return;
                }
            }
            case 2: {
                this.activity.favData(view);
                return;
            }
            case 1: {
                this.activity.shareData(view);
                return;
            }
            // Action 0 leaves the switch and reaches the categoryData call below.
            case 0: 
        }
        // Only action 0 gets here, since every case above returns.
        this.activity.categoryData(view);
    }
}
