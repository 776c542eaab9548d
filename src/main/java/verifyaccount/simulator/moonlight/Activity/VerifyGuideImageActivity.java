/*
 * Shows guide images in a ViewPager. onCreate inflates guide_image_popup, fades the background in
 * under the saved theme, binds five image views, attaches a TabPagerAdapter and a
 * GuideImagePageListener, and then opens the page chosen by the "pos" intent extra. The listener
 * receives this activity, so it can reach the public image fields, viewPager and pageposition.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import app.ui.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.IntentFactory;

import app.listeners.FadeInListener;
import app.listeners.GuideImagePageListener;

import app.adapters.TabPagerAdapter;

import app.content.AppTheme;

import verifyaccount.simulator.moonlight.R;

public class VerifyGuideImageActivity extends AppCompatActivity {
    public ImageView backgroundImage;
    public ImageView pageImage1;
    public ImageView pageImage2;
    public ImageView pageImage3;
    public ImageView pageImage4;
    public ImageView pageImage5;
    public ViewPager viewPager;
    /**
     * Zero-based index of the opening page, derived from the "pos" extra in onCreate.
     */
    public int pageposition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // no title bar, translucent status bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.guide_image_popup);

        ImageView imageView = (ImageView) findViewById(R.id.backbutton);
        // The back button uses a ClickHandler with code 14 rather than a listener specific to this
        // screen.
        imageView.setOnClickListener(new ClickHandler(this, 14));
        backgroundImage = (ImageView) findViewById(R.id.backgroundimage);
        backgroundImage.setAlpha(0.0f);
        // As on the other screens, the theme comes from "savedThemeId" in "localeThemeData" and
        // defaults to "Theme81"; this screen passes code 26.
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f).setListener(new FadeInListener(this, AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81")), 26));

        this.pageImage1 = (ImageView) findViewById(R.id.image1);
        pageImage2 = (ImageView) findViewById(R.id.image2);
        pageImage3 = (ImageView) findViewById(R.id.image3);
        pageImage4 = (ImageView) findViewById(R.id.image4);
        pageImage5 = (ImageView) findViewById(R.id.image5);


        viewPager = (ViewPager) findViewById(R.id.viewpager);
        viewPager.setAdapter(new TabPagerAdapter(getSupportFragmentManager()));
        GuideImagePageListener pageListener = new GuideImagePageListener(this);
        // The listener is attached before setCurrentItem below, so it is already registered when
        // the starting page is applied.
        viewPager.addOnPageChangeListener(pageListener);
        // A missing "pos" extra reads as 0, the same as an explicit 0.
        int pos = getIntent().getIntExtra("pos", 0);
        // pos counts from 1, except that 0 also means the first page: pos 0 or 1 opens page 0, and
        // pos 3 opens page 2.
        if (pos == 0) {
            pageposition = 0;
        } else {
            pageposition = pos - 1;
        }
        viewPager.setCurrentItem(pageposition);
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
