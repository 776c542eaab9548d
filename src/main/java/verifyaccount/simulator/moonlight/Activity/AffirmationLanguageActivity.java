/*
 * Shows a picker listing every Language value as a vertical list. The list uses a MultiTypeAdapter
 * whose taps go to an ItemCallback with code 15. The header fades in over 300 ms using the stored
 * theme, and the close button is wired to a ClickHandler with code 9. The locale is applied to the
 * base context before attachment, so text shows in the current language.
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

import app.adapters.MultiTypeAdapter;

import app.callbacks.ItemCallback;

import app.ui.ClickHandler;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Arrays;
import java.util.List;

import app.listeners.FadeInListener;

import locale.LocaleHelper;

import app.content.AppTheme;
import app.content.Language;

import verifyaccount.simulator.moonlight.R;

public class AffirmationLanguageActivity extends AppCompatActivity {

    public ImageView header;

    public ImageView close;

    public RecyclerView languageList;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        final Window window;
        super.onCreate(savedInstanceState);
        // The window feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_affirmation_language);

        header = findViewById(R.id.activity_affirmation_language_setting_header);
        close = findViewById(R.id.activity_affirmation_language_setting_close);

        languageList = findViewById(R.id.activity_affirmation_language_setting_recyclerview_languages);
        TextView select_language = findViewById(R.id.activity_affirmation_category_setting_select_language);

        // The theme falls back to "Theme81" when no id is stored in the "localeThemeData"
        // preferences.
        final AppTheme theme = AppTheme.fromName(getSharedPreferences("localeThemeData", MODE_PRIVATE).getString("savedThemeId", "Theme81"));
        header.setAlpha(0f);
        header.animate().setDuration(300).alpha(1f)
                .setListener(new FadeInListener(this, theme, 5));

        languageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The list follows Language enum order, one row per value.
        List arraylist = Arrays.asList(Language.values());
        ItemCallback languageItemListener = new ItemCallback (this, 15);
        // The adapter is built with the no-argument constructor and its fields are assigned
        // directly: items receives the callback and listener receives the language list, as these
        // lines show.
        MultiTypeAdapter mutitypeadapter = new MultiTypeAdapter();
        mutitypeadapter.context = this;
        mutitypeadapter.items = languageItemListener;
        mutitypeadapter.listener = arraylist;
        languageList.setAdapter(mutitypeadapter);

        // The close button's behaviour comes from ClickHandler code 9.
        close.setOnClickListener(new ClickHandler(this, 9));

    }

    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.applyLocale(newBase);
        super.attachBaseContext(newBase);
    }
}
