/*
 * Routes a tap on a home screen entry to its destination, chosen by the fixed index given at
 * construction. Most indexes start a screen with FLAG_ACTIVITY_CLEAR_TOP and the same slide-in
 * animation pair. Index 8 opens settings after ActivityNavigator.beforeNavigate. Index 9 stays on
 * this screen and builds a theme picker dialog instead. That path writes its views and adapter
 * into fields of the HomeActivity, so state created by a click outlives it.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import app.adapters.ThemeAdapter;
import app.callbacks.ItemCallback;
import widgets.CustomDialog;
import app.content.AppTheme;
import navigation.ActivityNavigator;
import verifyaccount.simulator.moonlight.R;
import verifyaccount.simulator.moonlight.Activity.AIHashtagActivity;
import verifyaccount.simulator.moonlight.Activity.AffirmationActivity;
import verifyaccount.simulator.moonlight.Activity.BioActivity;
import verifyaccount.simulator.moonlight.Activity.CaptionActivity;
import verifyaccount.simulator.moonlight.Activity.FBVerifyActivity;
import verifyaccount.simulator.moonlight.Activity.HashtagActivity;
import verifyaccount.simulator.moonlight.Activity.HomeActivity;
import verifyaccount.simulator.moonlight.Activity.PurchaseActivity;
import verifyaccount.simulator.moonlight.Activity.RealFollowersActivity;
import verifyaccount.simulator.moonlight.Activity.RealLikesActivity;
import verifyaccount.simulator.moonlight.Activity.SettingActivity;
import verifyaccount.simulator.moonlight.Activity.VerifyIntroActivity;

public final class HomeClickListener implements View.OnClickListener {
    /**
     * Fixed for each listener and chooses the branch in onClick. Values outside 0 to 10, negatives
     * included, go to the default branch.
     */
    public final int index;

    /**
     * Serves as the Context for every Intent and, in branch 9, as the holder of the dialog's view,
     * avatar image and adapter.
     */
    public final HomeActivity activity;

    public HomeClickListener(HomeActivity activity, int i) {
        this.index= i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.index;
        HomeActivity homeActivity = this.activity;
        switch (i){

            case 0:
                Intent intent7 = new Intent(homeActivity, RealLikesActivity.class);
                // If a RealLikesActivity is already in the task, CLEAR_TOP finishes the activities
                // above it instead of stacking a second copy on top. The other flagged branches
                // behave the same way.
                intent7.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent7);
                // Called right after startActivity so that these enter and exit animations replace
                // the default transition for this launch.
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 1:
                Intent intent8 = new Intent(homeActivity, AIHashtagActivity.class);
                intent8.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent8);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 2:
                Intent intent9 = new Intent(homeActivity, CaptionActivity.class);
                intent9.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent9);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 3:
                Intent intent10 = new Intent(homeActivity, BioActivity.class);
                intent10.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent10);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 4:
                Intent intent11 = new Intent(homeActivity, FBVerifyActivity.class);
                intent11.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent11);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 5:
                Intent intent12 = new Intent(homeActivity, AffirmationActivity.class);
                intent12.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent12);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 6:
                Intent intent13 = new Intent(homeActivity, HashtagActivity.class);
                intent13.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent13);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 7:
                Intent intent14 = new Intent(homeActivity, PurchaseActivity.class);
                intent14.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent14);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 8:
                // Branches 8 and 9 call this hook first and set no CLEAR_TOP, so settings opens as
                // a plain new activity.
                ActivityNavigator.beforeNavigate(homeActivity);
                homeActivity.startActivity(new Intent(homeActivity, SettingActivity.class));
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            case 9:
                ActivityNavigator.beforeNavigate(homeActivity);
                CustomDialog themeDialog = new CustomDialog(homeActivity);
                // Stored on the activity, so each tap replaces the dialog view, avatar image and
                // adapter references left by the previous tap.
                homeActivity.dialogView = homeActivity.getLayoutInflater().inflate(R.layout.dialog_follow, null);
                RecyclerView recyclerView = (RecyclerView) homeActivity.dialogView.findViewById(R.id.grid);
                ImageView imageView = (ImageView) homeActivity.dialogView.findViewById(R.id.backgroundImage);
                homeActivity.avatarImage = (RoundedImageView) homeActivity.dialogView.findViewById(R.id.userAvatar);
                ViewTreeObserver viewTreeObserver = homeActivity.dialogView.getViewTreeObserver();
                // Registered before the view is attached, so the listener sees the dialog
                // content's layout passes, when view sizes are known.
                viewTreeObserver.addOnGlobalLayoutListener(new HeaderImageLayoutListener(homeActivity, imageView, 1));
                themeDialog.setContentView(homeActivity.dialogView);
                themeDialog.setCancelable(true);
                themeDialog.setCanceledOnTouchOutside(true);
                themeDialog.show();
                // Removes the dim so the home screen behind the dialog stays at full brightness.
                themeDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // Horizontal and not reversed, so the themes scroll sideways in AppTheme
                // declaration order.
                LinearLayoutManager layoutManager = new LinearLayoutManager(homeActivity, LinearLayoutManager.HORIZONTAL, false);
                recyclerView.setLayoutManager(layoutManager);
                // Copies every AppTheme constant in enum order, so a list index equals an adapter
                // position, which the search below relies on.
                List<AppTheme> linkedList = new ArrayList<>();
                for (AppTheme iconThemeInfo : AppTheme.values()) {
                    linkedList.add(iconThemeInfo);
                }
                ItemCallback itemCallback = new ItemCallback(homeActivity, 16);
                homeActivity.themeAdapter = new ThemeAdapter();
                ThemeAdapter themeAdapter = homeActivity.themeAdapter;
                themeAdapter.context = homeActivity;
                themeAdapter.items = linkedList;
                themeAdapter.viewMode = 0;
                themeAdapter.listener = itemCallback;
                // The adapter's fields are filled before setAdapter so that the first bind already
                // sees the items and the listener.
                recyclerView.setAdapter(themeAdapter);
                // Scroll the list to the currently selected theme
                try {
                    ThemeAdapter themeAdapter2 = homeActivity.themeAdapter;
                    String themeCode = homeActivity.themeInfo.themeName;
                    // Stays -1 if no theme's themeName equals the current one. With items [A, B,
                    // C] and current theme B, it becomes 1.
                    int position = -1;
                    int candidate = 0;
                    // Linear scan from position 0 that stops at the first name match.
                    while (true) {
                        if (candidate >= themeAdapter2.items.size()) {
                            break;
                        } else if (((AppTheme) themeAdapter2.items.get(candidate)).themeName.equals(themeCode)) {
                            position = candidate;
                            break;
                        } else {
                            candidate++;
                        }
                    }
                    // Offset 0 aligns the chosen theme with the list's start edge.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 10:
                Intent intent15 = new Intent(homeActivity, VerifyIntroActivity.class);
                intent15.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent15);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;
            // Catch-all for every index not matched above, so an unexpected index still opens a
            // screen instead of doing nothing.
            default:
                Intent intent = new Intent(homeActivity, RealFollowersActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                homeActivity.startActivity(intent);
                homeActivity.overridePendingTransition(R.anim.push_from_right_up, R.anim.push_from_right_up2);
                return;

        }


    }
}
