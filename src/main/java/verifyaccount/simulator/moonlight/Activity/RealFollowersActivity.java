/*
 * Shows eight slot buttons and a back button, all handled by RealFollowersClickListener with a
 * code per button, over a themed background that fades in. When billingPreferences.n() returns
 * true, a banner view sized to the screen width is added to the bottom container and loaded before
 * the buttons are wired. Back finishes this activity and then calls show on the static
 * HomeActivity.adManager.
 */
package verifyaccount.simulator.moonlight.Activity;

import M2.d_2;
import M2.e_2;
import M2.f_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import i1.c_2;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.RealFollowersClickListener;
import app.listeners.FadeInListener;

import app.net.PremiumChecker;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class RealFollowersActivity extends AppCompatActivity
{

    public ImageView fadeImage;
    public static int selectedCategory;
    public RelativeLayout adContainer;
    public PremiumChecker billingPreferences;
    
    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        setContentView(2131558447);
        this.billingPreferences = new PremiumChecker(this, 21);
        this.adContainer = (RelativeLayout) findViewById(R.id.relativeBottom);
        
        // n() alone decides whether any banner code runs. When it is false, adContainer stays as
        // the layout defines it.
        boolean showAds = this.billingPreferences.n();
        if (showAds) 
        {
         
            M2.h mBBannerAdView = new f_2(this);
            mBBannerAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // The banner width is the screen width in density-independent pixels, truncated. For
            // example, 1080 px at density 2.75 gives 392.72, so 392 is passed to e_2.a.
            Display defaultDisplay = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(outMetrics);
            float density = outMetrics.density;
            float adWidthPixels = outMetrics.widthPixels;
            int adWidth = (int) (adWidthPixels / density);
            e_2 adSize = e_2.a(this, adWidth);
            mBBannerAdView.setAdSize(adSize);

         
            // The "collapsible" extra set to "bottom" travels in the Bundle handed to c_2.s, and
            // d_2 is built from that builder as the request.
            Bundle extras = new Bundle();
            extras.putString("collapsible", "bottom");
            c_2 adRequestBuilder = new c_2(9);
            adRequestBuilder.s(extras);
            d_2 adRequest = new d_2(adRequestBuilder);
            // The view is attached to adContainer before a(adRequest) is called.
            this.adContainer.addView(mBBannerAdView);
       
            mBBannerAdView.a(adRequest);
        }
        
        ImageView backButton = (ImageView) findViewById(R.id.button_back);
        // Codes follow the buttons: back is 1, slots 1 to 7 get codes 2 to 8, and slot 8 gets 0,
        // so each code from 0 to 8 is used once.
        RealFollowersClickListener backHandler = new RealFollowersClickListener(this, 1);
        backButton.setOnClickListener(backHandler);
        
        this.fadeImage = (ImageView) findViewById(R.id.fadeBackground);
        SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String currentThemeName = prefs.getString("savedThemeId", "Theme81");
        AppTheme activeTheme = AppTheme.fromName(currentThemeName);

        fadeImage.setAlpha(0f);
        // FadeInListener gets the theme and code 16, whereas the likes and hashtag screens pass 17
        // and 15.
        IntentFactory.withAlpha(fadeImage.animate().setDuration(300L), 1.0f)
                .setListener(new FadeInListener(this, activeTheme, 16));

        LinearLayout slot1 = (LinearLayout) findViewById(R.id.a_slot_button_1);
        RealFollowersClickListener slot1Handler = new RealFollowersClickListener(this, 2);
        slot1.setOnClickListener(slot1Handler);
        
        LinearLayout slot2 = (LinearLayout) findViewById(R.id.a_slot_button_2);
        RealFollowersClickListener slot2Handler = new RealFollowersClickListener(this, 3);
        slot2.setOnClickListener(slot2Handler);
        
        LinearLayout slot3 = (LinearLayout) findViewById(R.id.a_slot_button_3);
        RealFollowersClickListener slot3Handler = new RealFollowersClickListener(this, 4);
        slot3.setOnClickListener(slot3Handler);
        
        LinearLayout slot4 = (LinearLayout) findViewById(R.id.a_slot_button_4);
        RealFollowersClickListener slot4Handler = new RealFollowersClickListener(this, 5);
        slot4.setOnClickListener(slot4Handler);
        
        LinearLayout slot5 = (LinearLayout) findViewById(R.id.a_slot_button_5);
        RealFollowersClickListener slot5Handler = new RealFollowersClickListener(this, 6);
        slot5.setOnClickListener(slot5Handler);
        
        LinearLayout slot6 = (LinearLayout) findViewById(R.id.a_slot_button_6);
        RealFollowersClickListener slot6Handler = new RealFollowersClickListener(this, 7);
        slot6.setOnClickListener(slot6Handler);
        
        LinearLayout slot7 = (LinearLayout) findViewById(R.id.a_slot_button_7);
        RealFollowersClickListener slot7Handler = new RealFollowersClickListener(this, 8);
        slot7.setOnClickListener(slot7Handler);
        
        LinearLayout slot8 = (LinearLayout) findViewById(R.id.a_slot_button_8);
        RealFollowersClickListener slot8Handler = new RealFollowersClickListener(this, 0);
        slot8.setOnClickListener(slot8Handler);
    }
    
    @Override
    public final void onBackPressed() 
    {
        super.onBackPressed();
        finish();
        // Any exception from show, including a null adManager, is printed and swallowed, and
        // finish has already run, so back navigation completes either way.
        try {
            HomeActivity.adManager.show(this);
        } catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
}
