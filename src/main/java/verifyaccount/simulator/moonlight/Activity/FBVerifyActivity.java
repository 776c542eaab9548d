/*
 * Editing screen for a profile mockup with a profile image, a cover image, a title and four text
 * inputs. Taps are routed through FbVerifyClickListener with codes 0 to 3. Picked images come back
 * through onActivityResult under request codes 101 and 102. The chosen image URIs go into static
 * fields, so they outlive this activity instance and can be read by other classes after it
 * finishes.
 */
package verifyaccount.simulator.moonlight.Activity;

import touch.NoOpTouchListener;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import app.base.ActivityContainer;
import app.content.AppTheme;
import app.listeners.FadeInListener;
import app.listeners.FbVerifyClickListener;

import verifyaccount.simulator.moonlight.R;

public class FBVerifyActivity extends ActivityContainer {
    /**
     * Static and written only in onActivityResult. Each field stays null until a pick succeeds,
     * and a later pick replaces the earlier one.
     */
    public static Uri coverPhotoUri;
    public static Uri profilePhotoUri;
    public ImageView background;
    public ImageView coverImage;
    /**
     * Four text inputs; this class binds them but reads none of them itself.
     */
    public EditText nameEdit;
    public EditText followersEdit;
    public EditText followingEdit;
    public EditText bioEdit;
    public RoundedImageView profileImage;
    public TextView titleLabel;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_fb_verify);
        ((ImageView) findViewById(R.id.topbackicon)).setOnClickListener(new FbVerifyClickListener(this, 0));
        this.background = (ImageView) findViewById(R.id.imgbackground);
        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));
        this.background.setAlpha(0.0f);
        ViewPropertyAnimator alphaAnim = this.background.animate().setDuration(300);
        alphaAnim.alpha(1.0f).setListener(new FadeInListener(this, theme, 9));
        this.titleLabel = (TextView) findViewById(R.id.txttitle);
        this.profileImage = (RoundedImageView) findViewById(R.id.profileimage1);
        this.coverImage = (ImageView) findViewById(R.id.coverimg);
        this.nameEdit = (EditText) findViewById(R.id.firedit);
        this.followersEdit = (EditText) findViewById(R.id.seconedit);
        this.followingEdit = (EditText) findViewById(R.id.thirdedit);
        this.bioEdit = (EditText) findViewById(R.id.fourthedit);
        // The profile image, cover image and title take codes 1, 2 and 3; code 0 is on the back
        // icon.
        this.profileImage.setOnClickListener(new FbVerifyClickListener(this, 1));
        this.coverImage.setOnClickListener(new FbVerifyClickListener(this, 2));
        this.titleLabel.setOnClickListener(new FbVerifyClickListener(this, 3));
        // The title gets a touch listener as well as a click listener. Android delivers touch
        // events to an OnTouchListener before its own click handling runs.
        this.titleLabel.setOnTouchListener(new NoOpTouchListener(4));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only RESULT_OK counts, so a cancelled pick changes nothing. Request code 101 sets the
        // profile image, 102 the cover, and any other code is ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                Uri data = intent.getData();
                profilePhotoUri = data;
                // setImageURI loads the picked image straight into the view, and the same URI is
                // kept in the static field for later use.
                this.profileImage.setImageURI(data);
            } else if (requestCode == 102) {
                Uri data2 = intent.getData();
                coverPhotoUri = data2;
                this.coverImage.setImageURI(data2);
            }
        }
    }

    /**
     * Back runs the default handling and then finishes, with no ad attempt here.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only calls up to the base class; the static URIs are not cleared when the screen is
     * destroyed.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
