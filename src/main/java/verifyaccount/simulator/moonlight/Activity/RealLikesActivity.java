/*
 * Presents eight slot buttons and a back button, each bound to LikesNavigationListener with its
 * own code, over a themed background that fades in with FadeInListener code 17. selectedSlot is
 * static, so one value is shared across instances for the life of the process.
 * LikesHashtagActivity reads that field directly when it is created.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import app.listeners.LikesNavigationListener;
import app.listeners.FadeInListener;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class RealLikesActivity extends AppCompatActivity 
{
    /**
     * A static int starts at 0, a value for which LikesHashtagActivity sets no message.
     */
    public static int selectedSlot;
    public ImageView fadeImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558448);
        
        ImageView backButton = (ImageView) findViewById(R.id.button_back);
        // Back uses code 1, slots 1 to 7 use codes 2 to 8 and slot 8 uses 0, the same numbering as
        // RealFollowersActivity.
        LikesNavigationListener backHandler = new LikesNavigationListener(this, 1);
        backButton.setOnClickListener(backHandler);
        
        this.fadeImage = (ImageView) findViewById(R.id.fadeBackground);
        SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String currentThemeName = prefs.getString("savedThemeId", "Theme81");
        AppTheme activeTheme = AppTheme.fromName(currentThemeName);

        this.fadeImage.setAlpha(0f);
        IntentFactory.withAlpha(this.fadeImage.animate().setDuration(300L), 1.0f)
                .setListener(new FadeInListener(this, activeTheme, 17));


        LinearLayout slot1 = (LinearLayout) findViewById(R.id.a_slot_button_1);
        LikesNavigationListener slot1Handler = new LikesNavigationListener(this, 2);
        slot1.setOnClickListener(slot1Handler);
        
        LinearLayout slot2 = (LinearLayout) findViewById(R.id.a_slot_button_2);
        LikesNavigationListener slot2Handler = new LikesNavigationListener(this, 3);
        slot2.setOnClickListener(slot2Handler);
        
        LinearLayout slot3 = (LinearLayout) findViewById(R.id.a_slot_button_3);
        LikesNavigationListener slot3Handler = new LikesNavigationListener(this, 4);
        slot3.setOnClickListener(slot3Handler);
        
        LinearLayout slot4 = (LinearLayout) findViewById(R.id.a_slot_button_4);
        LikesNavigationListener slot4Handler = new LikesNavigationListener(this, 5);
        slot4.setOnClickListener(slot4Handler);
        
        LinearLayout slot5 = (LinearLayout) findViewById(R.id.a_slot_button_5);
        LikesNavigationListener slot5Handler = new LikesNavigationListener(this, 6);
        slot5.setOnClickListener(slot5Handler);
        
        LinearLayout slot6 = (LinearLayout) findViewById(R.id.a_slot_button_6);
        LikesNavigationListener slot6Handler = new LikesNavigationListener(this, 7);
        slot6.setOnClickListener(slot6Handler);
        
        LinearLayout slot7 = (LinearLayout) findViewById(R.id.a_slot_button_7);
        LikesNavigationListener slot7Handler = new LikesNavigationListener(this, 8);
        slot7.setOnClickListener(slot7Handler);
     
        LinearLayout slot8 = (LinearLayout) findViewById(R.id.a_slot_button_8);
        LikesNavigationListener slot8Handler = new LikesNavigationListener(this, 0);
        slot8.setOnClickListener(slot8Handler);
    }
    
    @Override
    public final void onBackPressed() 
    {
        super.onBackPressed();
        finish();
        // finish runs before the ad call, and any exception from HomeActivity.adManager.show is
        // only printed, so back navigation completes either way.
        try {
            HomeActivity.adManager.show(this);
        } catch (Exception e) 
        {
            e.printStackTrace();
        }
    }
    @Override
    public final void onResume() {
        // Only defers to the superclass, so nothing is refreshed on resume.
        super.onResume();
    }
}
