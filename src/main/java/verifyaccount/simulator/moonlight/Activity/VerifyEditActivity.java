/*
 * Runs a profile-editing screen. onCreate loads the verify_edit layout without a title bar and
 * fades the background image in under the saved theme. It binds an avatar, an action text and
 * seven edit fields, and gives each tappable view its own VerifyEditClickListener: 0 for the back
 * arrow, 1 for the avatar and 2 for the action text. While the IsFirstNoticeLaunch preference
 * reads true, it also builds and shows a notice dialog that back presses and outside taps do not
 * close. A successful result with request code 101 is kept in the static selectedImageUri and
 * shown in the avatar.
 */
package verifyaccount.simulator.moonlight.Activity;

import widgets.CustomDialog;
import touch.NoOpTouchListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.content.AppTheme;
import app.net.PremiumChecker;
import app.listeners.FadeInListener;
import app.listeners.VerifyEditClickListener;
import app.ui.ClickHandler;

import app.base.ActivityContainer;

import util.IntentFactory;

import dialogs.NoticeDialogHolder;

import verifyaccount.simulator.moonlight.R;

public class VerifyEditActivity extends ActivityContainer
{
    /**
     * Built in onCreate with this activity and the number 21, and its preferences object supplies
     * the first-launch flag read there.
     */
    public PremiumChecker prefsHolder;

    public ImageView fadeInImage;

    public TextView actionText;
    public RoundedImageView avatarImage;
    /**
     * Static, so the last picked image URI outlives any one instance and can be read without
     * holding this activity; each successful pick overwrites it.
     */
    public static Uri selectedImageUri;

    public EditText editField1;
    public EditText editField2;
    public EditText editField3;
    public EditText editField4;
    public EditText editField5;
    public EditText editField6;
    public EditText editField7;

    /**
     * Order matters: requestWindowFeature has to run before setContentView, because Android throws
     * once content has been added, and every findViewById below needs the layout set first. The
     * lint suppression covers attaching a touch listener to actionText.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.verify_edit);

        prefsHolder = new PremiumChecker(this, 21);

        ImageView backArrow = findViewById(R.id.circleimgflashid);
        backArrow.setOnClickListener(new VerifyEditClickListener(this, 0));

        fadeInImage = findViewById(R.id.backgroundIMG);

        // Falls back to "Theme81" when no theme id has been saved yet.
        SharedPreferences themePrefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        String savedThemeId = themePrefs.getString("savedThemeId", "Theme81");
        AppTheme selectedTheme = AppTheme.fromName(savedThemeId);

        // Alpha is zeroed first so the 300 ms animation runs from fully transparent to opaque. The
        // listener can be attached after the chain is built because a ViewPropertyAnimator only
        // starts on the next frame.
        fadeInImage.setAlpha(0f);
        IntentFactory.withAlpha(fadeInImage.animate().setDuration(300), 1f).setListener(new FadeInListener(this,selectedTheme,21));

        actionText = findViewById(R.id.text2);
        avatarImage = findViewById(R.id.circleimg);

        // Field numbers do not follow the layout ids. For example, editField2 is traffic5,
        // editField4 is traffic2 and editField6 is traffic0, so keep this mapping when code refers
        // to the fields by number.
        editField1 = findViewById(R.id.traffic1);
        editField2 = findViewById(R.id.traffic5);
        editField3 = findViewById(R.id.traffic3);
        editField4 = findViewById(R.id.traffic2);
        editField5 = findViewById(R.id.traffic4);
        editField6 = findViewById(R.id.traffic0);
        editField7 = findViewById(R.id.traffic6);

        // Show the notice dialog until it has been dismissed once
        boolean isFirstLaunch = ((SharedPreferences) prefsHolder.preferences).getBoolean("IsFirstNoticeLaunch", true);
        if (isFirstLaunch)
        {
            NoticeDialogHolder noticeDialog = new NoticeDialogHolder(this);
            noticeDialog.dialog = new CustomDialog(this, R.style.Dialog);
            noticeDialog.dialogView = noticeDialog.getLayoutInflater().inflate(R.layout.note_dia, null);
            noticeDialog.premiumChecker = new PremiumChecker(this, 21);

            ImageView closeIcon = noticeDialog.dialogView.findViewById(R.id.flash_note);

            noticeDialog.dialog.setContentView(noticeDialog.dialogView);
            // With both cancel paths turned off, neither the back key nor a tap outside the dialog
            // dismisses it.
            noticeDialog.dialog.setCancelable(false);
            noticeDialog.dialog.setCanceledOnTouchOutside(false);
            noticeDialog.dialog.touchOutsideSet = true;

            // Converts dp to px. At a density of 2.0 the view is 200 px tall, with 32 px side
            // margins and a 200 px bottom margin equal to its height. At 2.625 the int casts
            // truncate 262.5 to 262 and give 42 for the margins.
            float scale = getResources().getDisplayMetrics().density;
            int heightPx = (int) (100 * scale);
            int marginPx = (int) (16 * scale);

            FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            heightPx
                    );
            layoutParams.setMargins(marginPx, 0, marginPx, heightPx);
            noticeDialog.dialogView.setLayoutParams(layoutParams);

            // A transparent window background leaves only the inflated note view visible, without
            // the dialog's default frame colour.
            noticeDialog.dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            noticeDialog.dialog.show();

            closeIcon.setOnClickListener(new ClickHandler(noticeDialog,20));

            noticeDialog.dialog.show();
        }

        avatarImage.setOnClickListener(new VerifyEditClickListener(this,1));
        actionText.setOnClickListener(new VerifyEditClickListener(this,2));
        // If this touch listener's onTouch returns true, Android consumes the event and never
        // calls the click listener set on the line above.
        actionText.setOnTouchListener(new NoOpTouchListener(9));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // Both the result code and the request code must match. A cancelled pick or another
        // request leaves the stored URI and the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 101)
        {
            // Assumes data is non-null whenever this branch is reached. A null Intent here would
            // throw before anything is stored.
            Uri data1 = data.getData();
            selectedImageUri = data1;
            avatarImage.setImageURI(data1);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public final void onResume()
    {
        super.onResume();
    }
}
