/*
 * Shows a list of caption categories through CaptionAdapter, each entry with an icon, a title and
 * the name of a text asset. The background fade uses the saved theme's iconResId and runs in
 * onCreate and again in every onStart. This means a theme saved on another screen shows when the
 * user returns. animateBackground is the shared step: it resets the background to transparent and
 * fades it in over 300 ms.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;

import app.adapters.CaptionAdapter;
import app.base.ActivityContainer;
import app.content.AppTheme;
import app.content.TextLabel;
import app.listeners.ImageLoadAnimationListener;
import app.ui.ClickHandler;

import java.util.ArrayList;

import verifyaccount.simulator.moonlight.R;

public class CaptionActivity extends ActivityContainer {


    public ListView captionList;
    public ImageView background;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_caption);

        ((ImageView) findViewById(R.id.topbackicon)).setOnClickListener(new ClickHandler(this, 11));
        // Bound before the theme lookup, because animateBackground uses this field right away.
        this.background = (ImageView) findViewById(R.id.imgbackground);

        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));
        // On first launch, onStart follows onCreate, so the fade starts once here and again from
        // alpha 0 there.
        animateBackground(theme.iconResId);

        this.captionList = (ListView) findViewById(R.id.captionList);

        // 26 entries. Each TextLabel holds a drawable, the title shown and the name of a text
        // asset; the order added here is the order in the list.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new TextLabel(R.drawable.birthdayicon, "BirthDay", "birthday.txt"));
        arrayList.add(new TextLabel(R.drawable.cooliconn, "Cool", "cool.txt"));
        arrayList.add(new TextLabel(R.drawable.emotionicon, "Emotion", "emotion.txt"));
        arrayList.add(new TextLabel(R.drawable.fittnessicon, "Fitness", "fitness.txt"));
        arrayList.add(new TextLabel(R.drawable.fillrticon, "Flirty", "flirty.txt"));
        arrayList.add(new TextLabel(R.drawable.fflicon, "Food", "food.txt"));
        arrayList.add(new TextLabel(R.drawable.friendsiicon, "Friends", "friends.txt"));
        arrayList.add(new TextLabel(R.drawable.friendiconn, "Friendship", "friendship.txt"));
        arrayList.add(new TextLabel(R.drawable.funnyicon, "Funny", "funny.txt"));
        arrayList.add(new TextLabel(R.drawable.girlsicon, "Girls", "girls.txt"));
        arrayList.add(new TextLabel(R.drawable.happyicon, "Happiness", "happiness.txt"));
        arrayList.add(new TextLabel(R.drawable.hilicon, "Hilarious", "hilarious.txt"));
        arrayList.add(new TextLabel(R.drawable.inspirioicon, "Inspiring", "inspiring.txt"));
        arrayList.add(new TextLabel(R.drawable.instaicon, "Insta", "insta.txt"));
        arrayList.add(new TextLabel(R.drawable.lifeicon, "Life", "life.txt"));
        arrayList.add(new TextLabel(R.drawable.loveicon, "Love", "love.txt"));
        arrayList.add(new TextLabel(R.drawable.motoicon, "Motivational", "motivational.txt"));
        arrayList.add(new TextLabel(R.drawable.partyicon, "Party", "party.txt"));
        arrayList.add(new TextLabel(R.drawable.sarllicon, "Sarcastic", "sarcastic.txt"));
        arrayList.add(new TextLabel(R.drawable.sagicon, "Savage", "savage.txt"));
        arrayList.add(new TextLabel(R.drawable.selficon, "Selfie", "selfie.txt"));
        arrayList.add(new TextLabel(R.drawable.selflove, "Self Love", "selflove.txt"));
        arrayList.add(new TextLabel(R.drawable.smilicon, "Smile", "smile.txt"));
        arrayList.add(new TextLabel(R.drawable.successicon, "Success", "success.txt"));
        arrayList.add(new TextLabel(R.drawable.sweiticon, "Sweet", "sweet.txt"));
        arrayList.add(new TextLabel(R.drawable.travliicon, "Travel", "travel.txt"));

        // The list is passed to the constructor and also written into captions, with context set
        // to this. Both fields point at the same list and the same activity.
        CaptionAdapter adapter = new CaptionAdapter(this, 0, arrayList);

        adapter.context = this;
        adapter.captions = arrayList;
        this.captionList.setAdapter(adapter);

    }


    /**
     * Reads the theme again on every start, including returns from other screens. super.onStart
     * still runs, after the fade has begun.
     */
    @Override
    public final void onStart() {
        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));
        animateBackground(theme.iconResId);
        super.onStart();
    }

    /**
     * Setting alpha to 0 on each call restarts the fade from invisible, even if an earlier fade is
     * still running. The image resource and code 1 go to ImageLoadAnimationListener.
     */
    public final void animateBackground(int imageResId) {
        this.background.setAlpha(0.0f);
        ViewPropertyAnimator alphaAnim = this.background.animate().setDuration(300);
        alphaAnim.alpha(1.0f).setListener(new ImageLoadAnimationListener(this, imageResId, 1));
    }

    /**
     * Back runs the default handling and then finishes, with no ad attempt on this screen.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
