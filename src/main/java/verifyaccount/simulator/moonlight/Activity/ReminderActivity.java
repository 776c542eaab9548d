/*
 * Shows stored reminder settings, a start time, an end time and a count, loaded through
 * PreferenceStore and drawn as "HH:MM" and "Nx". Public fields hold both the values and the views.
 * Each arrow and the save button get a ReminderTimeListener with this activity and a code, giving
 * the listener a reference to those fields. The locale is applied in attachBaseContext before
 * resources are loaded, and the save button slides up on creation.
 */
package verifyaccount.simulator.moonlight.Activity;

import locale.LocaleHelper;

import touch.NoOpTouchListener;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.appcompat.app.AppCompatActivity;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.R;
import verifyaccount.simulator.moonlight.Helper.PreferenceStore;

import app.listeners.ImageLoadAnimationListener;
import app.listeners.ReminderTimeListener;

import app.content.AppTheme;

public class ReminderActivity extends AppCompatActivity
{

    public static final int ZERO = 0;
    public PreferenceStore preferences;
    public TextView startTimeText;
    public TextView endTimeText;
    public TextView countText;
    public ImageView endMinuteDownButton;
    public ImageView endHourDownButton;

    public ImageView fadeImage;
    public ImageView startHourUpButton;
    public ImageView startMinuteUpButton;
    public ImageView countIncreaseButton;
    public ImageView countDecreaseButton;
    public ImageView endHourUpButton;
    public AppCompatButton saveButton;

    /**
     * These initializers only hold until onCreate, which replaces all five with getSettingInt
     * results.
     */
    public int reminderCount = 5;
    public int startHour = 10;
    public int startMinute = 0;
    public int endHour = 22;
    public int endMinute = 0;

    
    @Override
    public final void attachBaseContext(Context base) 
    {
        // applyLocale runs on the base context before super attaches it.
        LocaleHelper.applyLocale(base);
        super.attachBaseContext(base);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,   WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558449);


       
        TextView notificationTitle = (TextView) findViewById(R.id.notification_title_text);
        
        RelativeLayout endTimeLayout = (RelativeLayout) findViewById(R.id.endtime);
        this.endTimeText = (TextView) findViewById(R.id.textview_endhour);
        this.endMinuteDownButton = (ImageView) findViewById(R.id.imageview_endminute_down);
        this.endHourDownButton = (ImageView) findViewById(R.id.imageview_endhour_down);
        
        RelativeLayout countLayout = (RelativeLayout) findViewById(R.id.timeline_layout);
        this.countText = (TextView) findViewById(R.id.textview_timeline_count);
        this.countDecreaseButton = (ImageView) findViewById(R.id.imageview_count_down);
        this.countIncreaseButton = (ImageView) findViewById(R.id.imageview_count_up);
        
        this.endHourUpButton = (ImageView) findViewById(R.id.imageview_endhour_up);
        this.fadeImage = (ImageView) findViewById(2131362575);
        
        ImageView endMinuteUpButton = (ImageView) findViewById(R.id.imageview_endminute_up);
        this.saveButton = (AppCompatButton) findViewById(2131362577);
        
        TextView finishTitle = (TextView) findViewById(R.id.finish_title_text);
        
        RelativeLayout startTimeLayout = (RelativeLayout) findViewById(R.id.starttime);
        this.startTimeText = (TextView) findViewById(R.id.textview_start);
        this.startHourUpButton = (ImageView) findViewById(R.id.imageview_starthour_up);
        this.startMinuteUpButton = (ImageView) findViewById(R.id.imageview_startminute_up);
        
        this.preferences = new PreferenceStore(this);


        SharedPreferences prefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        String currentThemeName = prefs.getString("savedThemeId", "Theme81");
         final  AppTheme savedTheme = AppTheme.fromName(currentThemeName);

        // ImageLoadAnimationListener receives the theme's icon resource and code 2 for the fade on
        // fadeImage.
        this.fadeImage.setAlpha(0f);
        IntentFactory.withAlpha(this.fadeImage.animate().setDuration(300L), 1.0f)
                .setListener(new ImageLoadAnimationListener(this, savedTheme.iconResId, 2));


        this.startHour = this.preferences.getSettingInt("ReminderStartHour");
        this.startMinute = this.preferences.getSettingInt("ReminderStartMinute");
        this.endHour = this.preferences.getSettingInt("ReminderEndHour");
        this.endMinute = this.preferences.getSettingInt("ReminderEndMinute");
        this.reminderCount = this.preferences.getSettingInt("ReminderCount");
        
        // A count of 0 greys out and disables countDecreaseButton, and 5 does the same for
        // countIncreaseButton. Only one side is touched, and counts in between leave both arrows
        // as the layout set them.
        if (this.reminderCount == 0)
        {
            this.countDecreaseButton.setEnabled(false);
            this.countDecreaseButton.setAlpha(0.4f);
            
        }
        else if (this.reminderCount == 5)
        {
            this.countIncreaseButton.setEnabled(false);
            this.countIncreaseButton.setAlpha(0.4f);
           
        }
        
        // Minutes get a leading zero only when exactly 0, and hours when 9 or less. For example,
        // start 9 and 0 give "09:00", and end 22 and 30 give "22:30".
        String startMinuteStr = this.startMinute == 0 ? "0" + String.valueOf(this.startMinute) : String.valueOf(this.startMinute);
        String endMinuteStr = this.endMinute == 0 ? "0" + String.valueOf(this.endMinute) : String.valueOf(this.endMinute);
        String startHourStr = this.startHour <= 9 ? "0" + String.valueOf(this.startHour) : String.valueOf(this.startHour);
        String endHourStr = this.endHour <= 9 ? "0" + String.valueOf(this.endHour) : String.valueOf(this.endHour);
        
        String endFullTime = endHourStr + ":" + endMinuteStr;
        this.startTimeText.setText(startHourStr + ":" + startMinuteStr);
        this.endTimeText.setText(endFullTime);
        this.countText.setText(String.valueOf(this.reminderCount) + "x");
        
        // countIncreaseButton gets code 0, countDecreaseButton 1, startMinuteUpButton 2,
        // startHourUpButton 3, endHourDownButton 4 and endMinuteDownButton 5. saveButton gets 6
        // and endHourUpButton 7 further down.
        this.countIncreaseButton.setOnClickListener(new ReminderTimeListener(this, 0));
        this.countDecreaseButton.setOnClickListener(new ReminderTimeListener(this, 1));
        this.startMinuteUpButton.setOnClickListener(new ReminderTimeListener(this, 2));
        this.startHourUpButton.setOnClickListener(new ReminderTimeListener(this, 3));
        this.endHourDownButton.setOnClickListener(new ReminderTimeListener(this, 4));
        this.endMinuteDownButton.setOnClickListener(new ReminderTimeListener(this, 5));
        
        // 82 dp becomes pixels by multiplying by density and truncating, for example 82 × 2.75 =
        // 225.5, giving 225. The save button rises by that amount over 750 ms after a 250 ms
        // delay.
        float density = getResources().getDisplayMetrics().density;
        int margin = (int) (82.0f * density);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(this.saveButton, "translationY", -margin);
        yAnimator.setStartDelay(250L);
        yAnimator.setDuration(750L);
        yAnimator.start();
        
        // The save button is set enabled and fully opaque, whatever the layout says, before its
        // click and touch listeners are attached.
        this.saveButton.setEnabled(true);
        this.saveButton.setAlpha(1.0f);
        this.saveButton.setOnClickListener(new ReminderTimeListener(this, 6));
        this.endHourUpButton.setOnClickListener(new ReminderTimeListener(this, 7));
        this.saveButton.setOnTouchListener(new NoOpTouchListener(8));
    }
}
