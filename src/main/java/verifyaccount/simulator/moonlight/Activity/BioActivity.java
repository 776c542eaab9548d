/*
 * Builds a menu screen of bio categories. It fades in a themed background, fills a three-column
 * grid with category entries, and binds sixty icon views and thirty label views from the layout.
 * Each icon gets one of three listener classes, each built with this activity and an integer code,
 * so what a tap does is decided inside that listener by its code. All view lookups depend on the
 * layout being set first in onCreate. The listeners receive the activity itself, through which
 * they can reach its public fields.
 */
package verifyaccount.simulator.moonlight.Activity;

import android.content.ClipboardManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ContentAdapter;
import app.base.ActivityContainer;
import app.content.AppTheme;
import app.content.Counter;
import app.listeners.BioActionListener;
import app.listeners.BioClickListener;
import app.listeners.BioCopyListener;
import app.listeners.FadeInListener;

import java.util.ArrayList;

import verifyaccount.simulator.moonlight.R;

/**
 * Every field is public and is filled only in onCreate. Until then the view fields are null, so
 * any code that reaches them through a listener must run after onCreate has finished.
 */
public class BioActivity extends ActivityContainer {
    /**
     * Category entries for the grid, one Counter per category, numbered 1 to 17. The list object
     * is final, but its contents are added in onCreate, and the adapter is given this same list
     * object, not a copy. Labels repeat ("Cool" is both 2 and 7), while each number is used only
     * once.
     */
    public final ArrayList bioList = new ArrayList();

    /**
     * Sixty icon views whose field numbers do not follow layout order: bioIcon60 holds
     * R.id.quoticon, and bioIcon10 is bound last through a raw id. Find a field by its
     * findViewById line in onCreate, not by its number.
     */
    public ImageView bioIcon1;
    public ImageView bioIcon10;
    public ImageView bioIcon11;

    public ImageView bioIcon12;
    public ImageView bioIcon13;
    public ImageView bioIcon14;
    public ImageView bioIcon15;
    public ImageView bioIcon16;
    public ImageView bioIcon17;
    public ImageView bioIcon18;
    public ImageView bioIcon19;
    public ImageView bioIcon2;
    public ImageView bioIcon20;
    public ImageView bioIcon21;
    public ImageView bioIcon22;
    public ImageView bioIcon23;
    public ImageView bioIcon24;
    public ImageView bioIcon25;
    public ImageView bioIcon26;
    public ImageView bioIcon27;
    public ImageView bioIcon28;
    public ImageView bioIcon29;
    public ImageView bioIcon3;
    public ImageView bioIcon30;
    public ImageView bioIcon31;
    public ImageView bioIcon32;
    public ImageView bioIcon33;
    public ImageView bioIcon34;
    public ImageView bioIcon35;
    public ImageView bioIcon36;
    public ImageView bioIcon37;
    public ImageView bioIcon38;
    public ImageView bioIcon39;
    public ImageView bioIcon4;
    public ImageView bioIcon40;
    public ImageView bioIcon41;
    public ImageView bioIcon42;
    public ImageView bioIcon43;
    public ImageView bioIcon44;
    public ImageView bioIcon45;
    public ImageView bioIcon46;
    public ImageView bioIcon47;
    public ImageView bioIcon48;
    public ImageView bioIcon49;
    public ImageView bioIcon5;
    public ImageView bioIcon50;
    public ImageView bioIcon51;
    public ImageView bioIcon52;
    public ImageView bioIcon53;
    public ImageView bioIcon54;
    public ImageView bioIcon55;
    public ImageView bioIcon56;
    public ImageView bioIcon57;
    public ImageView bioIcon58;
    public ImageView bioIcon59;
    public ImageView bioIcon6;
    public ImageView bioIcon60;
    public ImageView bioIcon7;
    public ImageView bioIcon8;
    public ImageView bioIcon9;
    /**
     * Thirty label views, bound in onCreate and not touched anywhere else in this class. Because
     * they are public, they can be reached through the activity instance that every listener
     * receives.
     */
    public TextView bioLabel1;
    public TextView bioLabel10;
    public TextView bioLabel11;
    public TextView bioLabel12;
    public TextView bioLabel13;
    public TextView bioLabel14;
    public TextView bioLabel15;
    public TextView bioLabel16;
    public TextView bioLabel17;
    public TextView bioLabel18;
    public TextView bioLabel19;
    public TextView bioLabel2;

    public TextView bioLabel20;
    public TextView bioLabel21;
    public TextView bioLabel22;
    public TextView bioLabel23;
    public TextView bioLabel24;
    public TextView bioLabel25;
    public TextView bioLabel26;
    public TextView bioLabel27;
    public TextView bioLabel28;
    public TextView bioLabel29;
    public TextView bioLabel3;
    public TextView bioLabel30;
    public TextView bioLabel4;
    public TextView bioLabel5;
    public TextView bioLabel6;
    public TextView bioLabel7;
    public TextView bioLabel8;
    public TextView bioLabel9;

    /**
     * System clipboard service, looked up once in onCreate and kept public, so code holding this
     * activity can use it without fetching the service again.
     */
    public ClipboardManager clipboardManager;
    /**
     * Full-screen background image. It starts transparent and fades in, and the theme is handed to
     * the fade listener instead of being applied here.
     */
    public ImageView background;


    /**
     * Grid of category entries, three per row.
     */
    public RecyclerView bioGrid;

    /**
     * Order matters here. The no-title feature and window flags must be set before setContentView,
     * and every findViewById must come after it, or the lookups return null. After the layout is
     * set, it starts the background fade, fills and attaches the grid, binds the labels and the
     * clipboard, then binds the icons and attaches their listeners.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must be called before any content is added; calling it after
        // setContentView makes Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The translucent status bar lets the layout draw underneath it. Passing the same value as
        // both flag and mask turns on only this flag and leaves the other window flags unchanged.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_bio);

        ((ImageView) findViewById(R.id.topbackicon)).setOnClickListener(new BioClickListener(this, 20));
        this.background = (ImageView) findViewById(R.id.imgbackground);

        // The theme name is read from the "localeThemeData" preferences under "savedThemeId". When
        // nothing has been saved, "Theme81" is used instead, so AppTheme.fromName always receives
        // a name.
        SharedPreferences localePrefs = getSharedPreferences("localeThemeData", MODE_PRIVATE);
        AppTheme theme = AppTheme.fromName(localePrefs.getString("savedThemeId", "Theme81"));
        // Alpha is forced to 0 first, so the fade always starts from invisible even if the view
        // was left visible.
        this.background.setAlpha(0.0f);
        // The fade runs for 300 ms from alpha 0 to 1.
        ViewPropertyAnimator fadeAnim = this.background.animate().setDuration(300);
        ViewPropertyAnimator alphaAnim = fadeAnim.alpha(1.0f);
        // The listener gets this activity, the theme and code 6. The other screens pass 7, 8 or 9
        // to the same listener class.
        alphaAnim.setListener(new FadeInListener(this, theme, 6));

        // Entries go into the field list itself, so the adapter set below sees exactly these 17
        // items.
        ArrayList arrayList = this.bioList;
        arrayList.add(new Counter("Hot", 1));
        arrayList.add(new Counter("Cool", 2));
        arrayList.add(new Counter("Short", 3));
        arrayList.add(new Counter("Emojis", 4));
        arrayList.add(new Counter("Best", 5));
        arrayList.add(new Counter("Girls", 6));
        arrayList.add(new Counter("Cool", 7));
        arrayList.add(new Counter("Girls & Boys", 8));
        arrayList.add(new Counter("One Word", 9));
        arrayList.add(new Counter("Quotes", 10));
        arrayList.add(new Counter("New Good", 11));
        arrayList.add(new Counter("Attitude", 12));
        arrayList.add(new Counter("Funny", 13));
        arrayList.add(new Counter("Cute", 14));
        arrayList.add(new Counter("Love", 15));
        arrayList.add(new Counter("Creative", 16));
        arrayList.add(new Counter("Swag", 17));

        // With 17 entries and 3 columns, the grid lays out 6 rows, and the last row holds only two
        // items (17 = 5 × 3 + 2).
        this.bioGrid = (RecyclerView) findViewById(R.id.gridfont);
        // Tells RecyclerView that adapter changes do not alter the grid's own size. The list is
        // filled only once, before the adapter is attached.
        this.bioGrid.setHasFixedSize(true);
        this.bioGrid.setLayoutManager(new GridLayoutManager(this, 3));
        RecyclerView recyclerView = this.bioGrid;
        // ContentAdapter is built with argument 1 here, while BioDetailActivity passes 0. data
        // points to this activity and items to the list filled above.
        ContentAdapter adapter = new ContentAdapter(1);
        adapter.data = this;
        adapter.items = arrayList;
        recyclerView.setAdapter(adapter);

        // Labels are bound in numeric order from 1 to 30, unlike the icons below.
        this.bioLabel1 = (TextView) findViewById(R.id.hottxt);
        this.bioLabel2 = (TextView) findViewById(R.id.cooltxt);
        this.bioLabel3 = (TextView) findViewById(R.id.shorttxt);
        this.bioLabel4 = (TextView) findViewById(R.id.emojitxt);
        this.bioLabel5 = (TextView) findViewById(R.id.besttxt);
        this.bioLabel6 = (TextView) findViewById(R.id.girltxt);
        this.bioLabel7 = (TextView) findViewById(R.id.cooltxt3);
        this.bioLabel8 = (TextView) findViewById(R.id.gabtxt);
        this.bioLabel9 = (TextView) findViewById(R.id.wordtxt);
        this.bioLabel10 = (TextView) findViewById(R.id.quotetxt);
        this.bioLabel11 = (TextView) findViewById(R.id.goodtxt);
        this.bioLabel12 = (TextView) findViewById(R.id.attitudetxt);
        this.bioLabel13 = (TextView) findViewById(R.id.funttxt);
        this.bioLabel14 = (TextView) findViewById(R.id.cutetxt);
        this.bioLabel15 = (TextView) findViewById(R.id.lovetxt);
        this.bioLabel16 = (TextView) findViewById(R.id.creattxt);
        this.bioLabel17 = (TextView) findViewById(R.id.swagtxt);
        this.bioLabel18 = (TextView) findViewById(R.id.fashtxt);
        this.bioLabel19 = (TextView) findViewById(R.id.swtyltxt);
        this.bioLabel20 = (TextView) findViewById(R.id.powertxt);
        this.bioLabel21 = (TextView) findViewById(R.id.shayaritxt);
        this.bioLabel22 = (TextView) findViewById(R.id.poettxt);
        this.bioLabel23 = (TextView) findViewById(R.id.travttxt);
        this.bioLabel24 = (TextView) findViewById(R.id.swagtxt3);
        this.bioLabel25 = (TextView) findViewById(R.id.cooltxt4);
        this.bioLabel26 = (TextView) findViewById(R.id.popttxt);
        this.bioLabel27 = (TextView) findViewById(R.id.gossiptxt);
        this.bioLabel28 = (TextView) findViewById(R.id.stylishtxt);
        this.bioLabel29 = (TextView) findViewById(R.id.hardttxt);
        this.bioLabel30 = (TextView) findViewById(R.id.broketxt);
        // The cast is to android.content.ClipboardManager, which is what CLIPBOARD_SERVICE returns
        // on current platforms.
        this.clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);

        // Icons 1 to 9 are bound in order, then the numbering jumps: the following views go to 60,
        // then 26 through 59, then 24, 25, 11 and onward. Field numbers only name the variables.
        this.bioIcon1 = (ImageView) findViewById(R.id.hoticon);
        this.bioIcon2 = (ImageView) findViewById(R.id.coolicon);
        this.bioIcon3 = (ImageView) findViewById(R.id.shoticon);
        this.bioIcon4 = (ImageView) findViewById(R.id.emojiicon);
        this.bioIcon5 = (ImageView) findViewById(R.id.besticon);
        this.bioIcon6 = (ImageView) findViewById(R.id.girlsicon);
        this.bioIcon7 = (ImageView) findViewById(R.id.cooliccon2);
        this.bioIcon8 = (ImageView) findViewById(R.id.gbicon);
        this.bioIcon9 = (ImageView) findViewById(R.id.oneicon);
        this.bioIcon60 = (ImageView) findViewById(R.id.quoticon);
        this.bioIcon26 = (ImageView) findViewById(R.id.goodicon);
        this.bioIcon27 = (ImageView) findViewById(R.id.attiticon);
        this.bioIcon28 = (ImageView) findViewById(R.id.funnyicon);
        this.bioIcon29 = (ImageView) findViewById(R.id.cuteicon);
        this.bioIcon30 = (ImageView) findViewById(R.id.loveicon);
        this.bioIcon31 = (ImageView) findViewById(R.id.creaticon);
        this.bioIcon32 = (ImageView) findViewById(R.id.swaggigon);
        this.bioIcon33 = (ImageView) findViewById(R.id.fashionicon);
        this.bioIcon34 = (ImageView) findViewById(R.id.swtylicon);
        this.bioIcon35 = (ImageView) findViewById(R.id.poweryicon);
        this.bioIcon36 = (ImageView) findViewById(R.id.shyarixon);
        this.bioIcon37 = (ImageView) findViewById(R.id.poeticion);
        this.bioIcon38 = (ImageView) findViewById(R.id.traveliicon);
        this.bioIcon39 = (ImageView) findViewById(R.id.swaggggicon);
        this.bioIcon40 = (ImageView) findViewById(R.id.coolooicon);
        this.bioIcon41 = (ImageView) findViewById(R.id.popopicon);
        this.bioIcon42 = (ImageView) findViewById(R.id.goossipicon);
        this.bioIcon43 = (ImageView) findViewById(R.id.stylishicon);
        this.bioIcon44 = (ImageView) findViewById(R.id.hardicon);
        this.bioIcon45 = (ImageView) findViewById(R.id.brokenicon);
        this.bioIcon46 = (ImageView) findViewById(R.id.hoticonn);
        this.bioIcon47 = (ImageView) findViewById(R.id.coolloicon);
        this.bioIcon48 = (ImageView) findViewById(R.id.shortoicon);
        this.bioIcon49 = (ImageView) findViewById(R.id.emoijoicon);
        this.bioIcon50 = (ImageView) findViewById(R.id.bestloicon);
        this.bioIcon51 = (ImageView) findViewById(R.id.girllicon);
        this.bioIcon52 = (ImageView) findViewById(R.id.gbkiicon);
        this.bioIcon53 = (ImageView) findViewById(R.id.oneecon);
        this.bioIcon54 = (ImageView) findViewById(R.id.quotelcon);
        this.bioIcon55 = (ImageView) findViewById(R.id.goodlicon);
        this.bioIcon56 = (ImageView) findViewById(R.id.attolicon);
        this.bioIcon57 = (ImageView) findViewById(R.id.funnlyicon);
        this.bioIcon58 = (ImageView) findViewById(R.id.cutlicon);
        this.bioIcon59 = (ImageView) findViewById(R.id.loneicon);
        this.bioIcon24 = (ImageView) findViewById(R.id.crealicon);
        this.bioIcon25 = (ImageView) findViewById(R.id.shayaritxt3);
        this.bioIcon11 = (ImageView) findViewById(R.id.fashiont2);
        // This line, the next one and the bioIcon10 line below look up raw integer ids instead of
        // R.id names. Those ids must still resolve to ImageViews in this layout, or the cast fails
        // at runtime.
        this.bioIcon12 = (ImageView) findViewById(2131361967);
        this.bioIcon13 = (ImageView) findViewById(2131361968);
        this.bioIcon14 = (ImageView) findViewById(R.id.traveltxt2);
        this.bioIcon15 = (ImageView) findViewById(R.id.swagtxt5);
        this.bioIcon16 = (ImageView) findViewById(R.id.cooltxt5);
        this.bioIcon17 = (ImageView) findViewById(R.id.poptxt3);
        this.bioIcon18 = (ImageView) findViewById(R.id.gosstxt);
        this.bioIcon19 = (ImageView) findViewById(R.id.styltxt);
        this.bioIcon20 = (ImageView) findViewById(R.id.gosstxt2);
        this.bioIcon21 = (ImageView) findViewById(R.id.bretxt);
        this.bioIcon22 = (ImageView) findViewById(R.id.hottxt3);
        this.bioIcon23 = (ImageView) findViewById(R.id.cooltxt6);
        this.bioIcon10 = (ImageView) findViewById(2131361981);
        // Each listener class has its own range of codes. BioActionListener uses 0 to 29, each
        // exactly once. BioClickListener uses 0 to 28, each once, with 20 on the back icon.
        // BioCopyListener uses 0 and 1. No code repeats within a class, and the code is all a
        // listener is told about which icon was tapped.
        this.bioIcon1.setOnClickListener(new BioActionListener(this, 1));
        this.bioIcon2.setOnClickListener(new BioActionListener(this, 12));
        this.bioIcon3.setOnClickListener(new BioActionListener(this, 23));
        this.bioIcon4.setOnClickListener(new BioActionListener(this, 27));
        this.bioIcon5.setOnClickListener(new BioActionListener(this, 28));
        this.bioIcon6.setOnClickListener(new BioActionListener(this, 29));
        // bioIcon7 and bioIcon51 take BioCopyListener instead; they sit between the runs of action
        // and click listeners.
        this.bioIcon7.setOnClickListener(new BioCopyListener(this, 0));
        // From bioIcon8 to bioIcon50, click codes rise by one per icon, except that 20 is skipped
        // because the back icon holds it.
        this.bioIcon8.setOnClickListener(new BioClickListener(this, 0));
        this.bioIcon9.setOnClickListener(new BioClickListener(this, 1));
        this.bioIcon60.setOnClickListener(new BioClickListener(this, 2));
        this.bioIcon26.setOnClickListener(new BioClickListener(this, 3));
        this.bioIcon27.setOnClickListener(new BioClickListener(this, 4));
        this.bioIcon28.setOnClickListener(new BioClickListener(this, 5));
        this.bioIcon29.setOnClickListener(new BioClickListener(this, 6));
        this.bioIcon30.setOnClickListener(new BioClickListener(this, 7));
        this.bioIcon31.setOnClickListener(new BioClickListener(this, 8));
        this.bioIcon32.setOnClickListener(new BioClickListener(this, 9));
        this.bioIcon33.setOnClickListener(new BioClickListener(this, 10));
        this.bioIcon34.setOnClickListener(new BioClickListener(this, 11));
        this.bioIcon35.setOnClickListener(new BioClickListener(this, 12));
        this.bioIcon36.setOnClickListener(new BioClickListener(this, 13));
        this.bioIcon37.setOnClickListener(new BioClickListener(this, 14));
        this.bioIcon38.setOnClickListener(new BioClickListener(this, 15));
        this.bioIcon39.setOnClickListener(new BioClickListener(this, 16));
        this.bioIcon40.setOnClickListener(new BioClickListener(this, 17));
        this.bioIcon41.setOnClickListener(new BioClickListener(this, 18));
        this.bioIcon42.setOnClickListener(new BioClickListener(this, 19));
        this.bioIcon43.setOnClickListener(new BioClickListener(this, 21));
        this.bioIcon44.setOnClickListener(new BioClickListener(this, 22));
        this.bioIcon45.setOnClickListener(new BioClickListener(this, 23));
        this.bioIcon46.setOnClickListener(new BioClickListener(this, 24));
        this.bioIcon47.setOnClickListener(new BioClickListener(this, 25));
        this.bioIcon48.setOnClickListener(new BioClickListener(this, 26));
        this.bioIcon49.setOnClickListener(new BioClickListener(this, 27));
        this.bioIcon50.setOnClickListener(new BioClickListener(this, 28));
        this.bioIcon51.setOnClickListener(new BioCopyListener(this, 1));
        // From bioIcon52 on, action codes 0 to 26 are assigned in rising order, except 1, 12 and
        // 23, which already went to bioIcon1 to bioIcon3 above. Codes 27 to 29 went to bioIcon4 to
        // bioIcon6.
        this.bioIcon52.setOnClickListener(new BioActionListener(this, 0));
        this.bioIcon53.setOnClickListener(new BioActionListener(this, 2));
        this.bioIcon54.setOnClickListener(new BioActionListener(this, 3));
        this.bioIcon55.setOnClickListener(new BioActionListener(this, 4));
        this.bioIcon56.setOnClickListener(new BioActionListener(this, 5));
        this.bioIcon57.setOnClickListener(new BioActionListener(this, 6));
        this.bioIcon58.setOnClickListener(new BioActionListener(this, 7));
        this.bioIcon59.setOnClickListener(new BioActionListener(this, 8));
        this.bioIcon24.setOnClickListener(new BioActionListener(this, 9));
        this.bioIcon25.setOnClickListener(new BioActionListener(this, 10));
        this.bioIcon11.setOnClickListener(new BioActionListener(this, 11));
        this.bioIcon12.setOnClickListener(new BioActionListener(this, 13));
        this.bioIcon13.setOnClickListener(new BioActionListener(this, 14));
        this.bioIcon14.setOnClickListener(new BioActionListener(this, 15));
        this.bioIcon15.setOnClickListener(new BioActionListener(this, 16));
        this.bioIcon16.setOnClickListener(new BioActionListener(this, 17));
        this.bioIcon17.setOnClickListener(new BioActionListener(this, 18));
        this.bioIcon18.setOnClickListener(new BioActionListener(this, 19));
        this.bioIcon19.setOnClickListener(new BioActionListener(this, 20));
        this.bioIcon20.setOnClickListener(new BioActionListener(this, 21));
        this.bioIcon21.setOnClickListener(new BioActionListener(this, 22));
        this.bioIcon22.setOnClickListener(new BioActionListener(this, 24));
        this.bioIcon23.setOnClickListener(new BioActionListener(this, 25));
        this.bioIcon10.setOnClickListener(new BioActionListener(this, 26));
    }

    /**
     * Back runs the default handling and then calls finish(), so this screen is not kept on the
     * back stack.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

}
