/*
 * Shows the user's saved favorites, loaded from the "favorites" list in PreferenceStore, or an
 * empty list when nothing is stored. On creation, any entries in the "favList" store are moved
 * over first. Each moved Document gets its profile from TextHelper.findAffirmation using its
 * lastName, and its email set to the current language. The combined list is written back to
 * "favorites" as JSON and "favList" is overwritten. The list is then shown through a
 * MultiTypeAdapter in a reversed vertical layout, with an empty-state layout visible when there
 * are no favorites.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MultiTypeAdapter;

import com.google.gson.Gson;

import app.ui.ClickHandler;

import app.affirmation.AffirmationHost;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import app.listeners.FadeInListener;

import locale.LocaleHelper;

import app.content.AppTheme;
import app.content.Document;

import verifyaccount.simulator.moonlight.Helper.PreferenceStore;
import verifyaccount.simulator.moonlight.Helper.TextHelper;
import verifyaccount.simulator.moonlight.R;

public class AffirmationFavoriteActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX;

    public ArrayList favorites;

    public ImageView close;

    public LinearLayout empty_layout;
    public RecyclerView favorites_list;

    public ImageView back;

    public static int position;

    static {
        DEFAULT_INDEX = 0;
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_affirmation_favorite);


        TextView popular_text = findViewById(R.id.activity_affirmation_category_setting_category_choose_categories_summary);
        back = findViewById(R.id.activity_affirmation_favorite_back);
        close = findViewById(R.id.activity_affirmation_favorite_close);

        empty_layout = findViewById(R.id.activity_affirmation_favorite_layout_empty);
        TextView text = findViewById(R.id.activity_affirmation_favorite_bigtext);
        TextView smalltext = findViewById(R.id.activity_affirmation_favorite_text);

        ImageView imageview2 = findViewById(R.id.activity_affirmation_favorite_heart);

        favorites_list = findViewById(R.id.activity_affirmation_favorite_recyclerview);
        final AppTheme theme = AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81"));
        back.setAlpha(0f);
        back.animate().setDuration(300).alpha(1f)
                .setListener(new FadeInListener(this, theme, 4));

        // A null result from loadList becomes an empty list, so later size checks and addAll never
        // see null.
        favorites = new PreferenceStore(this).loadList("favorites") != null ? new PreferenceStore(this).loadList("favorites") : new ArrayList<>();
        // move entries from the old favList store into favorites
        if (new PreferenceStore(this).loadList("favList") != null && !new PreferenceStore(this).loadList("favList").isEmpty()) {
            ArrayList<Document> fav = new ArrayList<>();
            for (Document itm:new PreferenceStore(this).loadList("favList")) {
                itm.profile = TextHelper.findAffirmation(itm.lastName);
                itm.email = LocaleHelper.getLanguage(this);
                fav.add(itm);
            }
            // Moved entries are appended after the existing favorites, so earlier favorites keep
            // their positions.
            favorites.addAll(fav);
            ArrayList list = favorites;
            SharedPreferences.Editor editor = getSharedPreferences("favorites", MODE_PRIVATE).edit();
            editor.putString("favorites", new Gson().toJson(list));
            editor.apply();
            ArrayList list2 = null;
            SharedPreferences.Editor editor2 = getSharedPreferences("favList", MODE_PRIVATE).edit();
            // Gson serialises a null reference as the text "null", and that text replaces the old
            // "favList" content.
            editor2.putString("favList", new Gson().toJson(list2));
            editor2.apply();
        }

        // INVISIBLE hides the empty-state layout but still reserves its space in the layout.
        empty_layout.setVisibility(favorites.size() == 0 ? View.VISIBLE : View.INVISIBLE);
        favorites_list.setHasFixedSize(true);
        // reverseLayout is true, so item 0 is drawn at the bottom and entries added later appear
        // above it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, true);
        layoutManager.setStackFromEnd(true);
        favorites_list.setLayoutManager(layoutManager);
        ArrayList arraylist = favorites;
        AffirmationHost recyclersetupdate = new AffirmationHost();
        // The adapter is given the favorites list object itself, together with an AffirmationHost
        // and a mode value of 1.
        MultiTypeAdapter multitypeadapter = new MultiTypeAdapter(this, arraylist, recyclersetupdate, 1);
        favorites_list.setAdapter(multitypeadapter);

        close.setOnClickListener(new ClickHandler(this, 8));

    }


    /**
     * Calls the base back handling directly, so it closes the screen just as the back key does.
     */
    public void closeActivity(View v) {
        super.onBackPressed();
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }
}
