/*
 * Shows the hashtags held in the static tagList inside a tag container, alongside a grid of
 * lettered category buttons. onCreate wires every button to an AIHashtagClickListener that carries
 * its own integer code. It also wires the copy, paste and share panels to TagPanelClickListener
 * instances that share the tag panel's layout params. Because tagList and selectedTagList are
 * static, other code can fill them; onResume copies tagList into the container and refreshes the
 * count label. The saved theme fades in behind the content, and a DelayedAction is posted half a
 * second after creation.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.base.ActivityContainer;

import app.callbacks.ItemCallback;

import app.content.AppTheme;

import app.net.TagDatabaseHelper;

import java.util.ArrayList;

import app.listeners.AIHashtagClickListener;
import app.listeners.TagPanelClickListener;
import app.listeners.FadeInListener;

import tasks.DelayedAction;

import util.IntentFactory;

import verifyaccount.simulator.moonlight.Helper.TagContainerLayout;
import verifyaccount.simulator.moonlight.R;

public class AIHashtagActivity extends ActivityContainer {

    public ImageView backgroundImage, themeBackground;
    public RelativeLayout tagPanel;
    public LinearLayout copyButtonPanel, secondaryPanel, pasteButtonPanel, shareButtonPanel, resultPanel, categoryPanelA, categoryPanelB, categoryPanelC, categoryPanelD, categoryPanelE, categoryPanelF, categoryPanelG, categoryPanelH, categoryPanelI, categoryPanelJ, categoryPanelK, categoryPanelL, categoryPanelM, categoryPanelN, categoryPanelO, categoryPanelP, categoryPanelQ, categoryPanelR, categoryPanelS, categoryPanelT, categoryPanelU, categoryPanelV, categoryPanelW, categoryPanelX, categoryPanelY, categoryPanelZ;
    public TagContainerLayout tagContainer;
    public TextView tagCountText;
    /**
     * Created during construction with this activity as its context, so it already exists before
     * onCreate runs.
     */
    public final TagDatabaseHelper tagDatabase = new TagDatabaseHelper(this, 1);
    /**
     * Static and replaced by a new empty list on every onCreate, so tags left from an earlier
     * instance are dropped when the screen is created again.
     */
    public static ArrayList tagList;
    public static ArrayList selectedTagList;
    public static String selectedTagText;
    public int tagCount = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or the platform throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = getWindow();
        // The translucent status flag lets the layout draw behind the status bar.
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_ai_hashtag);

        ImageView btnClose = findViewById(R.id.button_back);
        btnClose.setOnClickListener(new AIHashtagClickListener(this, 19));

        themeBackground = findViewById(R.id.theme_image);
        // The theme name is read from the "localeThemeData" preferences under "savedThemeId",
        // falling back to "Theme81" when nothing is saved.
        SharedPreferences prefs = getSharedPreferences("localeThemeData", Context.MODE_PRIVATE);
        AppTheme selectedTheme = AppTheme.fromName(prefs.getString("savedThemeId", "Theme81"));
        // Starting at alpha 0 lets the 300 ms animation below fade the image fully in;
        // FadeInListener receives the chosen theme with code 0.
        themeBackground.setAlpha(0f);
        IntentFactory.withAlpha(themeBackground.animate().setDuration(300), 1.0f)
                .setListener(new FadeInListener(this, selectedTheme, 0));

        categoryPanelV = findViewById(R.id.button_v);
        categoryPanelF = findViewById(R.id.button_f);
        categoryPanelE = findViewById(R.id.button_e);
        categoryPanelW = findViewById(R.id.button_w);
        categoryPanelX = findViewById(R.id.button_x);
        categoryPanelY = findViewById(R.id.button_y);
        categoryPanelZ = findViewById(R.id.button_z);
        categoryPanelA = findViewById(R.id.button_a);
        categoryPanelB = findViewById(R.id.button_b);
        categoryPanelC = findViewById(R.id.button_c);
        categoryPanelD = findViewById(R.id.button_d);
        categoryPanelU = findViewById(R.id.button_u);
        categoryPanelT = findViewById(R.id.button_t);
        categoryPanelS = findViewById(R.id.button_s);
        categoryPanelR = findViewById(R.id.button_r);
        categoryPanelN = findViewById(R.id.button_n);
        categoryPanelO = findViewById(R.id.button_o);
        categoryPanelP = findViewById(R.id.button_p);
        categoryPanelQ = findViewById(R.id.button_q);
        categoryPanelM = findViewById(R.id.button_m);
        categoryPanelL = findViewById(R.id.button_l);
        categoryPanelJ = findViewById(R.id.button_j);
        categoryPanelK = findViewById(R.id.button_k);
        categoryPanelI = findViewById(R.id.button_i);
        categoryPanelH = findViewById(R.id.button_h);
        categoryPanelG = findViewById(R.id.button_g);

        // Each button gets a distinct code. The 26 letter panels use 0 to 18 and 21 to 27, the
        // back button uses 19 and the secondary panel uses 20, so each value from 0 to 27 is used
        // exactly once. The codes do not follow letter order (M is 0, A is 12, K is 25, J is 26),
        // so moving a listener changes which code a letter sends.
        categoryPanelF.setOnClickListener(new AIHashtagClickListener(this, 21));
        categoryPanelG.setOnClickListener(new AIHashtagClickListener(this,22));
        categoryPanelH.setOnClickListener(new AIHashtagClickListener(this, 23));
        categoryPanelI.setOnClickListener(new AIHashtagClickListener(this, 24));
        categoryPanelK.setOnClickListener(new AIHashtagClickListener(this, 25));
        categoryPanelJ.setOnClickListener(new AIHashtagClickListener(this,26));
        categoryPanelL.setOnClickListener(new AIHashtagClickListener(this,27));
        categoryPanelM.setOnClickListener(new AIHashtagClickListener(this,0));
        categoryPanelQ.setOnClickListener(new AIHashtagClickListener(this,1));
        categoryPanelP.setOnClickListener(new AIHashtagClickListener(this,2));
        categoryPanelO.setOnClickListener(new AIHashtagClickListener(this,3));
        categoryPanelN.setOnClickListener(new AIHashtagClickListener(this,4));
        categoryPanelR.setOnClickListener(new AIHashtagClickListener(this,5));
        categoryPanelS.setOnClickListener(new AIHashtagClickListener(this,6));
        categoryPanelT.setOnClickListener(new AIHashtagClickListener(this,7));
        categoryPanelU.setOnClickListener(new AIHashtagClickListener(this,8));
        categoryPanelD.setOnClickListener(new AIHashtagClickListener(this,9));
        categoryPanelC.setOnClickListener(new AIHashtagClickListener(this,10));
        categoryPanelB.setOnClickListener(new AIHashtagClickListener(this,11));
        categoryPanelA.setOnClickListener(new AIHashtagClickListener(this,12));
        categoryPanelZ.setOnClickListener(new AIHashtagClickListener(this,13));
        categoryPanelY.setOnClickListener(new AIHashtagClickListener(this,14));
        categoryPanelX.setOnClickListener(new AIHashtagClickListener(this,15));
        categoryPanelV.setOnClickListener(new AIHashtagClickListener(this,16));
        categoryPanelW.setOnClickListener(new AIHashtagClickListener(this,17));
        categoryPanelE.setOnClickListener(new AIHashtagClickListener(this,18));

        // The lists are rebuilt here, and onResume always runs after onCreate, so setTags never
        // receives a null tagList.
        tagList = new ArrayList<>();
        selectedTagList = new ArrayList<>();

        tagContainer = findViewById(R.id.tagcontainerLayout);
        // Theme -1 and centered gravity are set once at creation, before onResume sets any tags.
        tagContainer.setTheme(-1);
        tagContainer.setGravity(Gravity.CENTER);

        tagCountText = findViewById(R.id.text_tag_count);
        backgroundImage = findViewById(R.id.background_image);
        tagPanel = findViewById(R.id.panel_tags_display);
        copyButtonPanel = findViewById(R.id.panel_copy_button);
        resultPanel = findViewById(R.id.panel_result);
        pasteButtonPanel = findViewById(R.id.panel_paste_button);

        // The same LayoutParams object goes to the copy, paste and share listeners, so a change
        // made through any one of them is seen by the other two.
        ViewGroup.LayoutParams tagPanelLayoutParams = tagPanel.getLayoutParams();

        copyButtonPanel.setOnClickListener(new TagPanelClickListener(this, tagPanelLayoutParams, 0));

        Handler handler = new Handler();
        // The DelayedAction runs 500 ms after creation on this thread's Handler, and it receives
        // that handler along with code 8 and false.
        handler.postDelayed(new DelayedAction(this, handler, 8, false), 500);

        // Taps on individual tags go to an ItemCallback with code 13.
        tagContainer.setOnTagClickListener(new ItemCallback(this, 13));

        ((LinearLayout) findViewById(R.id.button_paste)).setOnClickListener(new TagPanelClickListener(this, tagPanelLayoutParams, 1));

        shareButtonPanel = findViewById(R.id.panel_share_button);
        secondaryPanel = findViewById(R.id.panel_secondary);
        shareButtonPanel.setOnClickListener(new TagPanelClickListener(this, tagPanelLayoutParams, 2));

        secondaryPanel.setOnClickListener(new AIHashtagClickListener(this, 20));

    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        tagContainer.setTags(tagList);
        tagCountText.setText("CLIPBOARD" + " " + "(" + tagContainer.getTags().size() +")");
    }

}
