/*
 * Shows the affirmations in TextHelper.affirmations as a vertical RecyclerView that snaps to one
 * page per swipe, and keeps the affirmation shown on open in currentAffirmation. favData toggles
 * that affirmation in a Gson JSON list stored under the key "favorites" in the SharedPreferences
 * file of the same name. updateFavoriteIcon then redraws the heart from TextHelper.isFavorite. The
 * theme saved under "savedThemeId" drives the background image and tint alpha, and it is reapplied
 * on every start and resume. Sticky UserEvent messages from EventBus arrive between onStart and
 * onStop; they refresh the icon, rebuild the list after a category change, or put a looked-up
 * affirmation at the head of the list.
 */
package verifyaccount.simulator.moonlight.Activity;

import M2.d_2;
import M2.f_2;

import touch.NoOpTouchListener;
import widgets.CustomDialog;

import app.adapters.MultiTypeAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.base.ActivityContainer;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.gif.GifOptions;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;

import app.content.AppTheme;
import app.content.Document;
import app.content.UserEvent;
import app.content.UserProfile;

import dialogs.NoticeDialogHolder;

import app.net.PremiumChecker;

import app.font.AffirmationHolder;

import i1.c_2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.listeners.AffirmationClickListener;
import app.listeners.AnimationEndHider;
import app.listeners.EntryMatcher;
import app.listeners.FadeInListener;
import app.listeners.LottieErrorLogger;

import locale.LocaleHelper;

import navigation.ActivityNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.ClickHandler;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.Helper.SecretTextView;
import verifyaccount.simulator.moonlight.Helper.TextHelper;
import verifyaccount.simulator.moonlight.R;

import pager.AffirmationScrollListener;

public class AffirmationActivity extends ActivityContainer {

    public static final int DEFAULT_STATE = 0;
    /**
     * Its isPremium result decides whether onCreate builds the banner, and its preferences object
     * is read for the IsFirstLaunch flag.
     */
    public PremiumChecker adHelper;
    public SecretTextView affirmationText;
    public RecyclerView affirmationRecycler;
    public LinearLayoutManager affirmationLayoutManager;
    public MultiTypeAdapter affirmationAdapter;
    public AppCompatImageView favoriteIcon, shareIcon, backIcon, copyIcon, categoryIcon;
    public LottieAnimationView favoriteAnimation;
    public View themeTint, placeholderView;
    /**
     * Last entry built by favData; it stays set after the call, so code holding this activity can
     * read it.
     */
    public Document favoriteItem;
    /**
     * Replaced in onMessageEvent by the affirmation that an "id" message names.
     */
    public UserProfile currentAffirmation;
    public boolean isFirstFrame = true;
    public ImageView themeImageView;
    public RoundedImageView themeImage;
    public int scrollPosition = 0;
    public int selectedPosition = 0;
    public AppTheme currentTheme;
    public RelativeLayout adContainer;
    public View dialogView;
    public static int position;


    /**
     * Builds a new adapter over the shared TextHelper.affirmations list on each call, so calling
     * it after the list changes shows the new contents. It also attaches an
     * AffirmationScrollListener with code 1 to follow scrolling.
     */
    public final void setupAffirmationList() {
        affirmationAdapter = new MultiTypeAdapter(this, TextHelper.affirmations, new AffirmationHolder(25), 0);
        affirmationRecycler.setAdapter(affirmationAdapter);
        affirmationRecycler.addOnScrollListener(new AffirmationScrollListener(this, 1));
    }

    /**
     * Makes the image visible at alpha 0, fades it to 1 over 500 ms and passes the theme to
     * FadeInListener with code 2. The tint alpha is set at once to the theme's dimAmount, so the
     * overlay reaches its final alpha before the fade ends.
     */
    public final void showThemeImage(AppTheme newTheme) {
        themeImageView.setVisibility(View.VISIBLE);
        themeImageView.setAlpha(0f);
        IntentFactory.withAlpha(themeImageView.animate().setDuration(500L), 1.0f)
                .setListener(new FadeInListener(this, newTheme, 2));
        themeTint.setAlpha(newTheme.dimAmount);
    }

    public void favData(View v) {

        ActivityNavigator.trackClick(this);
        // With an empty list there is no current affirmation to store.
        if (currentAffirmation == null) return;
        // The entry holds the date as a four-digit year, month and day joined by dashes (formatted
        // in the default locale), the affirmation's subtitle as its id, the affirmation itself,
        // the theme name and the current language code.
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String affirmationId = currentAffirmation.subtitle;
        String themeId = currentTheme.themeName;
        String languageCode = LocaleHelper.getLanguage(this);
        Document favoriteEntry = new Document();
        favoriteEntry.firstName = formattedDate;
        favoriteEntry.lastName = affirmationId;
        favoriteEntry.profile = currentAffirmation;
        favoriteEntry.phone = themeId;
        favoriteEntry.email = languageCode;
        // Set before the lookup; the first matcher receives this activity, while the removal
        // matcher receives favoriteItem directly.
        favoriteItem = favoriteEntry;
        PreferenceStore affirmationPrefs = new PreferenceStore(this);
        // A match means this tap removes the favorite; otherwise it adds one. For the removal, the
        // list is loaded again from storage.
        if (affirmationPrefs.loadList("favorites").stream().anyMatch(new EntryMatcher(this, 0))) {
            PreferenceStore affirmationPrefsModifier = new PreferenceStore(this);
            ArrayList<Document> affirmationEntries = affirmationPrefsModifier.loadList("favorites");
            if (affirmationEntries != null) {
                // removeIf drops every stored entry the matcher accepts. The whole remaining list
                // is then written back as JSON under the same key, replacing the old value, and
                // apply() saves it asynchronously.
                affirmationEntries.removeIf(new EntryMatcher(favoriteItem,2));
                SharedPreferences affirmationPrefsContextual = affirmationPrefsModifier.context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
                SharedPreferences.Editor prefEditor = affirmationPrefsContextual.edit();
                prefEditor.putString("favorites", new Gson().toJson(affirmationEntries));
                prefEditor.apply();
            }
            favoriteIcon.setImageDrawable(getDrawable(R.drawable.ic_favorite_unfilled));
        } else {
            favoriteAnimation.setVisibility(View.VISIBLE);
            favoriteAnimation.setFailureListener(new LottieErrorLogger());
            // Plays frames 20 to 100 of the balloons animation; AnimationEndHider is attached
            // afterwards and listens for the animation's end.
            favoriteAnimation.setAnimation(R.raw.balloons_2);
            favoriteAnimation.setMinAndMaxFrame(20, 100);
            favoriteAnimation.playAnimation();

            AnimationEndHider endAnim = new AnimationEndHider(this);
            favoriteAnimation.addAnimatorListener(endAnim);

            PreferenceStore dataHandler = new PreferenceStore(this);
            ArrayList<Document> currentFavorites = dataHandler.loadList("favorites");
            // A missing list is treated as empty, so the first favorite creates a stored array
            // holding one entry.
            if (currentFavorites == null) currentFavorites = new ArrayList<>();
            currentFavorites.add(favoriteItem);
            SharedPreferences favoritesStore = dataHandler.context.getSharedPreferences("favorites", Context.MODE_PRIVATE);
            SharedPreferences.Editor saver = favoritesStore.edit();
            saver.putString("favorites", new Gson().toJson(currentFavorites));
            saver.apply();

            favoriteIcon.setImageDrawable(getDrawable(R.drawable.ic_favorite_filled));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = getWindow();
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(R.layout.activity_affirmation);

        // Code 21 is passed both to this checker and to the one given to the notice dialog.
        adHelper = new PremiumChecker(this, 21);
        adContainer = findViewById(R.id.layout_ad_container);
        if(adHelper.isPremium()){
            M2.h adView = new f_2(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);
            // The banner width is the screen width in dp: 1080 pixels at density 3.0 gives 360,
            // which is passed to M2.e_2.a along with this activity.
            float widthPixels = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int)(widthPixels / density);
            adView.setAdSize(M2.e_2.a(this, adWidth));
            adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            adContainer.addView(adView);

            c_2 adRequest =
                    new c_2(9);

            adView.a(new d_2(adRequest));
        }

        ImageView btnBack = findViewById(R.id.button_back);
        btnBack.setOnClickListener(new AffirmationClickListener(this, 5));

        affirmationRecycler = findViewById(R.id.recycler_affirmations);
        themeImageView = findViewById(R.id.theme_image);
        RelativeLayout resultPanel = findViewById(R.id.layout_main);
        LinearLayout optionPanel = findViewById(R.id.panel_options);
        favoriteIcon = findViewById(R.id.imageview_favorites);
        favoriteAnimation = findViewById(R.id.heart_animation);
        themeTint = findViewById(R.id.color_overlay);
        shareIcon = findViewById(R.id.imageview_share);
        categoryIcon = findViewById(R.id.imageview_category);
        copyIcon = findViewById(R.id.imageview_copy);
        backIcon = findViewById(R.id.imageview_back);

        try {
            // If the affirmation list is empty, get(0) throws and the exception is swallowed.
            // currentAffirmation then stays null, and favData, shareData and updateFavoriteIcon
            // check for that.
            currentAffirmation = TextHelper.affirmations.get(0);
            TextHelper.updateAffirmationDisplayOrder(this, currentAffirmation.subtitle);
        } catch (Exception e) {/* Ignore */}

        SharedPreferences prefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        AppTheme selectedTheme = AppTheme.fromName(prefs.getString("savedThemeId", "Theme81"));

        currentTheme = selectedTheme;
        // Loads the theme's iconResId through the application context with no disk cache and GIF
        // animation turned off, so an animated resource shows as a still first frame.
        RequestBuilder<Drawable> themeRequest = Glide.with(getApplicationContext()).load(selectedTheme.iconResId).diskCacheStrategy(DiskCacheStrategy.NONE);
        themeRequest.set(GifOptions.DISABLE_ANIMATION, Boolean.TRUE).into(themeImageView);

        // The tint alpha is applied here at once; showThemeImage sets it again on every start and
        // resume.
        themeTint.setAlpha(selectedTheme.dimAmount);

        // A vertical LinearLayoutManager combined with PagerSnapHelper makes each fling settle on
        // a single item, so the list pages vertically.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        affirmationLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        affirmationRecycler.setLayoutManager(affirmationLayoutManager);
        snapHelper.attachToRecyclerView(affirmationRecycler);
        SharedPreferences premiumPref = (SharedPreferences) adHelper.preferences;
        // Defaults to true, so the notice is shown whenever the key has never been written.
        boolean showFirst = premiumPref.getBoolean("IsFirstLaunch", true);
        if (showFirst) {
            NoticeDialogHolder noticeDialog = new NoticeDialogHolder(this);
            CustomDialog fullNoticeBox = new CustomDialog(this, 2132017984);
            noticeDialog.dialog = fullNoticeBox;
            View dialogLayout = noticeDialog.getLayoutInflater()
                    .inflate(R.layout.dialog_notice, null);
            noticeDialog.dialogView = dialogLayout;

            noticeDialog.premiumChecker = new PremiumChecker(this, 21);

            TextView boxTitle = dialogLayout.findViewById(R.id.textView_title);
            TextView boxDesc = dialogLayout.findViewById(R.id.textView_description);
            ImageView closeBtn = dialogLayout.findViewById(R.id.button_dismiss);

            fullNoticeBox.setContentView(dialogLayout);
            // With both cancel settings false, the back key and outside touches do not dismiss the
            // dialog; closeBtn gets a ClickHandler that holds noticeDialog with code 21.
            fullNoticeBox.setCancelable(false);
            fullNoticeBox.setCanceledOnTouchOutside(false);
            fullNoticeBox.touchOutsideSet = true;

            // Sizes are converted from dp. At density 2.0 the layout is 200 px tall with 32 px
            // side margins, and the bottom margin equals the height.
            float density = getResources().getDisplayMetrics().density;
            int widthPx = ViewGroup.LayoutParams.MATCH_PARENT;
            int heightPx = (int) (100 * density);
            int marginPx = (int) (16 * density);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(widthPx, heightPx);
            layoutParams.setMargins(marginPx, 0, marginPx, heightPx);
            dialogLayout.setLayoutParams(layoutParams);
            // A transparent window background leaves only the inflated layout visible.
            fullNoticeBox.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            fullNoticeBox.show();

            closeBtn.setOnClickListener(new ClickHandler(noticeDialog, 21));

            fullNoticeBox.show();
        }

        // Runs after currentAffirmation is set, so updateFavoriteIcon can show whether the first
        // affirmation is already a favorite.
        setupAffirmationList();
        updateFavoriteIcon();

        // AffirmationClickListener codes 0 to 4 go to the share, back, favorite, copy and category
        // icons, and code 5 goes to the top back button. The back and favorite icons also get
        // NoOpTouchListener instances.
        shareIcon.setOnClickListener(new AffirmationClickListener(this, 0));
        backIcon.setOnClickListener(new AffirmationClickListener(this, 1));
        backIcon.setOnTouchListener(new NoOpTouchListener(2));
        favoriteIcon.setOnClickListener(new AffirmationClickListener(this, 2));
        favoriteIcon.setOnTouchListener(new NoOpTouchListener(3));
        copyIcon.setOnClickListener(new AffirmationClickListener(this, 3));
        categoryIcon.setOnClickListener(new AffirmationClickListener(this, 4));

    }

    /**
     * Because delivery is sticky, the last posted UserEvent also arrives on the main thread as
     * soon as register is called in onStart. Messages are checked in order: exact "fav-change",
     * then exact "category-change", then any message containing "id".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(UserEvent messageEvent) {

        if (messageEvent != null) {
            if (messageEvent.message.equals("fav-change")) {
                updateFavoriteIcon();
            } else if (messageEvent.message.equals("category-change")) {
                TextHelper.reloadCategories(this);
                setupAffirmationList();
            } else if (messageEvent.message.contains("id")) {
                // The message must contain "@". Splitting with a limit of 2 keeps everything after
                // the first "@" in data[1], so "id@a@b" yields "a@b". The found affirmation
                // becomes current and is inserted at index 0 of the shared list.
                String[] data = messageEvent.message.split("@", 2);
                currentAffirmation = TextHelper.findAffirmation(data[1]);
                TextHelper.affirmations.add(0, currentAffirmation);
            }
            // Drop the consumed sticky event so it is not delivered again
            EventBus b = EventBus.getDefault();
            Object stickyObject;
            // Each EventBus read is locked on the bus. The equality check inside the second lock
            // leaves a newer sticky UserEvent in place if one replaced it between the two reads.
            synchronized (b) {
                stickyObject = b.getStickyEvent(UserEvent.class);
            }
            UserEvent stickyEvent = (UserEvent) stickyObject;
            if (stickyEvent != null) {
                EventBus b2 = EventBus.getDefault();
                synchronized (b2) {
                    if (stickyEvent.equals(b2.getStickyEvent(UserEvent.class))) {
                        b2.removeStickyEvent(UserEvent.class);
                    }
                }
            }
        }
    }

    @Override
    public final void onResume() {
        // The theme is reread on every resume, so a theme chosen on another screen shows on
        // return, fading in again from alpha 0.
        SharedPreferences prefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        AppTheme savedTheme = AppTheme.fromName(prefs.getString("savedThemeId", "Theme81"));
        showThemeImage(savedTheme);
        super.onResume();
    }

    @Override
    public final void onStart() {
        SharedPreferences prefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        AppTheme savedTheme = AppTheme.fromName(prefs.getString("savedThemeId", "Theme81"));
        showThemeImage(savedTheme);
        // Registering after super.onStart pairs with unregister in onStop, so events are received
        // only while the activity is started.
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sends the affirmation body under "shareAffirmation" and the theme name under "currentId" to
     * the share screen, which slides up over this one.
     */
    public void shareData(View v) {
        ActivityNavigator.trackClick(this);
        if (currentAffirmation != null) {
            Intent mediaIntent = new Intent();
            mediaIntent.setClass(this, AffirmationShareActivity.class);
            mediaIntent.putExtra("shareAffirmation", currentAffirmation.body);
            mediaIntent.putExtra("currentId", currentTheme.themeName);
            startActivity(mediaIntent);
            overridePendingTransition(R.anim.slide_up, R.anim.forward_out);
        }
    }

    public final void updateFavoriteIcon() {
        if (currentAffirmation != null) {
            // Looks up by subtitle, the same value favData stores as the entry's lastName.
            boolean isFavorite = TextHelper.isFavorite(this, currentAffirmation.subtitle);
            if (isFavorite) {
                favoriteIcon.setImageDrawable(getDrawable(R.drawable.ic_favorite_filled));
            } else {
                favoriteIcon.setImageDrawable(getDrawable(R.drawable.ic_favorite_unfilled));
            }
        }
    }

    @Override
    public final void attachBaseContext(Context attachedContext) {
        // The locale is applied to the incoming context before super.attachBaseContext attaches it
        // as this activity's base.
        LocaleHelper.applyLocale(attachedContext);
        super.attachBaseContext(attachedContext);
    }

    public void categoryData(View v) {
        ActivityNavigator.trackClick(this);
        Intent categoryIntent = new Intent();
        categoryIntent.setClass(this, AffirmationCategoryActivity.class);
        startActivity(categoryIntent);
        overridePendingTransition(R.anim.slide_up, R.anim.forward_out);
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // HomeActivity.adManager is static. Any exception from show, including one from a null
        // manager, is caught and printed, and the activity has already been finished.
        try {
            HomeActivity.adManager.show(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
