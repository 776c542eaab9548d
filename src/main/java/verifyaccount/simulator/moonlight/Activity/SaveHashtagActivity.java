/*
 * Loads every row of the CustomTags table into CustomTag objects, hands that list to a TagAdapter
 * behind the ListView, and shows either the list or an empty placeholder depending on how many
 * rows came back. The themed background fades in first. The database helper and cursor are closed
 * before the adapter is built, so the screen works from an in-memory list read once per onCreate.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import app.adapters.TagAdapter;
import app.content.AppTheme;
import app.listeners.FadeInListener;
import app.net.TagDatabaseHelper;
import app.ui.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import util.IntentFactory;

import app.data.CustomTag;

public class SaveHashtagActivity extends AppCompatActivity {

    public ListView hashtagList;
    public ArrayList savedTags;
    public ImageView backgroundImage;
    public LinearLayout emptyView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(2131558450);

        ImageView backButton = findViewById(2131362037);
        backButton.setOnClickListener(new ClickHandler(this, 13));
        backgroundImage = findViewById(2131361890);

        // The theme name comes from the "localeThemeData" preferences and falls back to "Theme81"
        // when no theme has been saved.
        String themeId = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE).getString("savedThemeId", "Theme81");
        AppTheme appTheme = AppTheme.fromName(themeId);
        backgroundImage.setAlpha(0f);
        IntentFactory.withAlpha(backgroundImage.animate().setDuration(300), 1.0f)
                .setListener(new FadeInListener(this, appTheme, 18));

        hashtagList = findViewById(2131362377);
        emptyView = findViewById(2131362819);

        TagDatabaseHelper tagDatabaseHelper = new TagDatabaseHelper(this, 1);
        ArrayList customTags = new ArrayList();
        // Columns are read by position below, so indexes 0, 1 and 2 must stay id, title and tags
        // in the table's column order.
        Cursor cursor = tagDatabaseHelper.getWritableDatabase().rawQuery("SELECT * FROM CustomTags", null);
        // moveToFirst returns false for an empty table, which leaves customTags empty and ends
        // with the placeholder shown.
        if (cursor.moveToFirst()) {
            while (true) {
                CustomTag customTag = new CustomTag();
                customTag.id = cursor.getInt(0);
                customTag.title = cursor.getString(1);
                customTag.tags = cursor.getString(2);
                customTags.add(customTag);
                if (!cursor.moveToNext()) {
                    break;
                }
            }
        }
        cursor.close();
        tagDatabaseHelper.close();

        savedTags = customTags;
        TagAdapter tagAdapter = new TagAdapter();
        // context is assigned through the class name, so it is a static field shared by every
        // TagAdapter instance, not set on this one alone.
        TagAdapter.context = this;
        tagAdapter.tags = savedTags;

        hashtagList.setAdapter(tagAdapter);

        // getCount reports the item count of the adapter just set, so with zero saved tags only
        // emptyView is visible.
        if (hashtagList.getCount() > 0) {
            hashtagList.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            hashtagList.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
