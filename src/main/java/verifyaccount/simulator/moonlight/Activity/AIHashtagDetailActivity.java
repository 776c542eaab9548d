/*
 * Builds the detail screen for one hashtag topic. It sets up a title-less translucent window,
 * fades in the saved theme background, derives a title from the topic key and fills a list from
 * two parallel string arrays. The key comes from AIHashtagActivity's static selectedTagText, read
 * once in onCreate, so it must be set before this activity starts; a null key falls back to
 * hashtag_life. A single switch picks both resource arrays, and ContentAdapter receives them
 * together.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentAdapter;
import app.base.ActivityContainer;
import app.content.AppTheme;
import app.listeners.FadeInListener;
import app.ui.ClickHandler;
import verifyaccount.simulator.moonlight.R;

/**
 * Lists the hashtag groups of the topic chosen on AIHashtagActivity (its static selectedTagText).
 * Tapping a tag collects it into AIHashtagActivity.tagList; each group can be copied or shared.
 */
public class AIHashtagDetailActivity extends ActivityContainer {

    public ImageView themeBackground;
    public RecyclerView tagGroupList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, otherwise the platform throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The flag is passed as both value and mask, so only the translucent-status bit changes
        // and other window flags stay as they were.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_ai_hashtag_detail);

        ImageView backButton = findViewById(R.id.detail_button_back);
        backButton.setOnClickListener(new ClickHandler(this, 6));

        themeBackground = findViewById(R.id.detail_theme_image);
        // The theme name comes from the localeThemeData preferences and defaults to Theme81 when
        // none is saved.
        AppTheme theme = AppTheme.fromName(getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81"));
        // Alpha starts at 0, so the 300 ms animation fades the image from invisible to opaque;
        // FadeInListener is handed the resolved theme with kind 1.
        themeBackground.setAlpha(0f);
        themeBackground.animate().setDuration(300).alpha(1.0f).setListener(new FadeInListener(this, theme, 1));

        // substring cuts by length alone, so hashtag_nature shows NATURE, and any key is taken to
        // begin with the eight-character hashtag_ prefix.
        String key = AIHashtagActivity.selectedTagText == null ? "hashtag_life" : AIHashtagActivity.selectedTagText;
        ((TextView) findViewById(R.id.detail_title)).setText(key.substring("hashtag_".length()).toUpperCase());

        // Every case assigns both ids, so lines and titles always come from the same topic.
        int lines, titles;
        switch (key) {
            case "hashtag_nature": lines = R.array.hashtag_nature; titles = R.array.hashtag_nature_titles; break;
            case "hashtag_family": lines = R.array.hashtag_family; titles = R.array.hashtag_family_titles; break;
            case "hashtag_people": lines = R.array.hashtag_people; titles = R.array.hashtag_people_titles; break;
            case "hashtag_weather": lines = R.array.hashtag_weather; titles = R.array.hashtag_weather_titles; break;
            case "hashtag_animal": lines = R.array.hashtag_animal; titles = R.array.hashtag_animal_titles; break;
            case "hashtag_trending": lines = R.array.hashtag_trending; titles = R.array.hashtag_trending_titles; break;
            case "hashtag_car": lines = R.array.hashtag_car; titles = R.array.hashtag_car_titles; break;
            case "hashtag_photo": lines = R.array.hashtag_photo; titles = R.array.hashtag_photo_titles; break;
            case "hashtag_country": lines = R.array.hashtag_country; titles = R.array.hashtag_country_titles; break;
            case "hashtag_feeling": lines = R.array.hashtag_feeling; titles = R.array.hashtag_feeling_titles; break;
            case "hashtag_celebrity": lines = R.array.hashtag_celebrity; titles = R.array.hashtag_celebrity_titles; break;
            case "hashtag_electronic": lines = R.array.hashtag_electronic; titles = R.array.hashtag_electronic_titles; break;
            case "hashtag_appearance": lines = R.array.hashtag_appearance; titles = R.array.hashtag_appearance_titles; break;
            case "hashtag_healthy": lines = R.array.hashtag_healthy; titles = R.array.hashtag_healthy_titles; break;
            case "hashtag_transport": lines = R.array.hashtag_transport; titles = R.array.hashtag_transport_titles; break;
            case "hashtag_entertainment": lines = R.array.hashtag_entertainment; titles = R.array.hashtag_entertainment_titles; break;
            case "hashtag_sport": lines = R.array.hashtag_sport; titles = R.array.hashtag_sport_titles; break;
            case "hashtag_art": lines = R.array.hashtag_art; titles = R.array.hashtag_art_titles; break;
            case "hashtag_urban": lines = R.array.hashtag_urban; titles = R.array.hashtag_urban_titles; break;
            case "hashtag_holiday": lines = R.array.hashtag_holiday; titles = R.array.hashtag_holiday_titles; break;
            case "hashtag_promotion": lines = R.array.hashtag_promotion; titles = R.array.hashtag_promotion_titles; break;
            case "hashtag_like": lines = R.array.hashtag_like; titles = R.array.hashtag_like_titles; break;
            case "hashtag_food": lines = R.array.hashtag_food; titles = R.array.hashtag_food_titles; break;
            case "hashtag_fashion": lines = R.array.hashtag_fashion; titles = R.array.hashtag_fashion_titles; break;
            case "hashtag_dessert": lines = R.array.hashtag_dessert; titles = R.array.hashtag_dessert_titles; break;
            // Unknown keys, and the hashtag_life fallback chosen above, both land on the life
            // arrays.
            default: lines = R.array.hashtag_life; titles = R.array.hashtag_life_titles; break;
        }

        tagGroupList = findViewById(R.id.detail_list);
        // A default LinearLayoutManager lists the groups vertically, top to bottom.
        tagGroupList.setLayoutManager(new LinearLayoutManager(this));
        // Both arrays are read from resources on every onCreate, so they follow the configuration
        // in effect when the activity is created.
        tagGroupList.setAdapter(new ContentAdapter(this, getResources().getStringArray(lines), getResources().getStringArray(titles)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
