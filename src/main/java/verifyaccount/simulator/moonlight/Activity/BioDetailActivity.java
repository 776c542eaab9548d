/*
 * Lists the bios of one category. It reads the category id and title from static CategoryInfo
 * fields, copies the bios database out of the app assets, queries that category's rows and shows
 * column 1 of each row in a vertical list. The background fade matches the other screens, and
 * leaving this screen also tries to show an ad.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentAdapter;
import app.base.ActivityContainer;
import app.content.AppTheme;
import app.content.BiosDatabaseHelper;
import app.listeners.FadeInListener;
import app.util.CategoryInfo;
import app.text.FileNameFormatter;
import app.ui.ClickHandler;

import java.util.ArrayList;

import verifyaccount.simulator.moonlight.R;

public class BioDetailActivity extends ActivityContainer {
    public ImageView background;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_bio_detail);

        ((ImageView) findViewById(R.id.topbackicon)).setOnClickListener(new ClickHandler(this, 10));

        this.background = (ImageView) findViewById(R.id.imgbackground);
        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));
        this.background.setAlpha(0.0f);

        ViewPropertyAnimator alphaAnim = this.background.animate().setDuration(300);
        alphaAnim.alpha(1.0f).setListener(new FadeInListener(this, theme, 7));

        // CategoryInfo is static, so its selectedCount and selectedLabel must be set before this
        // screen starts; nothing here checks them.
        int categoryId = CategoryInfo.selectedCount;
        RecyclerView categoryList = (RecyclerView) findViewById(R.id.bioList);
        TextView titleText = (TextView) findViewById(R.id.toptitle);

        titleText.setText(CategoryInfo.selectedLabel);

        // The copy runs through its own helper before the second helper below opens the database,
        // so the file is in place when it is read.
        new BiosDatabaseHelper(this).copyDatabaseFromAssets();

        categoryList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BiosDatabaseHelper db = new BiosDatabaseHelper(this);

        ArrayList arrayList = new ArrayList();

        // The readable database is opened before rawQuery, which goes through the helper's
        // database field.
        db.getReadableDatabase();
        Cursor cursor = db.database.rawQuery(FileNameFormatter.format(categoryId, "SELECT * FROM contents WHERE category_id IS ", ""), null);

        // moveToFirst returns false when there are no rows, so an empty category gives an empty
        // list and the adapter is still attached.
        if (cursor.moveToFirst()) {
            do {
                // Only column index 1 is kept, as a String; the other columns from SELECT * are
                // passed over.
                arrayList.add(cursor.getString(1));
            } while (cursor.moveToNext());
        }

        // The cursor and helper are closed before the adapter is set; the list already holds plain
        // strings, so it does not need them.
        cursor.close();
        db.close();

        ContentAdapter adapter = new ContentAdapter(0);
        adapter.data = this;
        adapter.items = arrayList;
        categoryList.setAdapter(adapter);
    }


    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // Any exception from showing the ad is caught and printed. finish() has already run by
        // then, so a failed ad does not keep the user on this screen.
        try {
            HomeActivity.adManager.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
