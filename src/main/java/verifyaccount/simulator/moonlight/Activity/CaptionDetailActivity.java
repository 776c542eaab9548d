/*
 * Shows the lines of one text asset as a list. The asset name and title come from the launching
 * intent's extras, each line of the file becomes one Title item, and the adapter is set only once
 * the whole file has been read. Back finishes the screen and then tries to show an ad.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.base.ActivityContainer;
import app.title.TitleAdapter;
import app.content.AppTheme;
import app.content.Title;
import app.listeners.FadeInListener;
import app.ui.ClickHandler;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import verifyaccount.simulator.moonlight.R;

public class CaptionDetailActivity extends ActivityContainer {
    public ListView captionList;
    public String captionName;
    public String fileName;
    /**
     * Holds one Title per line read; filled only in onCreate.
     */
    public final ArrayList lines = new ArrayList();

    public ImageView background;

    public TextView titleLabel;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_caption_detail);

        ((ImageView) findViewById(R.id.topbackicon)).setOnClickListener(new ClickHandler(this, 12));

        this.background = (ImageView) findViewById(R.id.imgbackground);
        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));

        this.background.setAlpha(0.0f);
        ViewPropertyAnimator alphaAnim = this.background.animate().setDuration(300);
        alphaAnim.alpha(1.0f).setListener(new FadeInListener(this, theme, 8));

        this.captionList = (ListView) findViewById(2131361799);
        this.titleLabel = (TextView) findViewById(2131362822);

        // With no extras, fileName and captionName stay null, and setText(null) leaves the title
        // empty.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            this.fileName = extras.getString("txtfilename");
            this.captionName = extras.getString("captionname");
        }
        this.titleLabel.setText(this.captionName);

        try {
            InputStream open = getAssets().open(this.fileName);
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open));
            // readLine returns null at the end of the stream. That branch closes the stream,
            // attaches the adapter and returns. An empty file therefore gives an empty list, and
            // each blank line in the file becomes a Title with empty text.
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine != null) {
                    Title title = new Title();
                    title.value = readLine;
                    this.lines.add(title);
                } else {
                    open.close();
                    captionList.setAdapter(new TitleAdapter(this, 0, lines));
                    return;
                }
            }
        } catch (IOException e) {
            // unreadable asset: the list stays without an adapter
        }

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
        // Exceptions from showing the ad are caught and printed after finish() has already run, so
        // leaving the screen never depends on the ad.
        try {
            HomeActivity.adManager.show(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
