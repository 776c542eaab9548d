/*
 * Drives small UI helpers directly under Robolectric: the subtitle view's cue list and text
 * sizing, UiTask and ClickHandler whose integer kind picks what is done to the target they were
 * built with, the web view's click and touch answers by constructor, the accent styleable, and the
 * buffer copier. Each test builds bare holder objects and wires in listeners that append to a
 * local list. It then runs the task or click and asserts on that list in order. The only shared
 * state is the application context.
 */
package app.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.buffer.ReadOnlyBufferCopier;
import app.net.EventDispatcher;
import app.net.PlayerBase;
import app.net.PlayerState;
import app.net.PlayerTrackHolder;
import app.net.PlayerView;
import app.net.SubtitleCue;
import app.net.TrackChangeEvent;
import bytes.ByteArrayHolder;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import dialog.DialogController;
import holder.ValueHolder;
import media.BufferHolder;
import media.BufferSource;
import orientation.OrientationHost;
import screens.CaptionHost;
import settings.SettingsHolder;
import settings.SettingsListener;
import setup.PlayerSetup;
import state.BooleanBox;
import verifyaccount.simulator.moonlight.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/** app.ui's fragments (SubtitleView, UiTask, ClickHandler 0-5, ConfigurableWebView, StyleAttrs) and ReadOnlyBufferCopier. */
@RunWith(RobolectricTestRunner.class)
public class FragmentsUiTest {
    /**
     * Application context from Robolectric, used to build every view in these tests.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** Lays the view out 200x700 with 100 px bottom padding, draws it, and returns the canvas's record. */
    private static ShadowCanvas draw(SubtitleView view) {
        // The bottom padding is what separates size type 0 from type 1: with fraction 0.05, type 0
        // uses the 600 px left after padding and draws at 30 px, while type 1 uses the full 700 px
        // and draws at 35 px.
        view.setPadding(0, 0, 0, 100);
        view.layout(0, 0, 200, 700);
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 700, Bitmap.Config.ARGB_8888));
        view.draw(canvas);
        return shadowOf(canvas);
    }

    @Test
    public void subtitleViewKeepsCuesAndDrawsThemAtTheComputedSize() {
        SubtitleView view = new SubtitleView(context);
        // A raw List lets a SubtitleCue and a plain String sit side by side; both are drawn as
        // text, in list order.
        List cues = Arrays.asList(new SubtitleCue("Hi", SubtitleCue.UNSET, false, SubtitleCue.UNSET, "center", 1f, null), "two");
        ((SubtitleListener) view).setCues(cues, new CaptionStyle(), 0.05f, 0, 0f);
        // The view holds the caller's list object itself and builds one cue view per entry.
        assertSame(cues, view.cues);
        assertEquals(2, view.cueViews.size());
        ShadowCanvas drawn = draw(view);
        assertEquals(2, drawn.getTextHistoryCount());
        assertEquals("Hi", drawn.getDrawnTextEvent(0).text);
        assertEquals("two", drawn.getDrawnTextEvent(1).text);
        assertEquals(30f, drawn.getDrawnTextEvent(0).paint.getTextSize(), 0.01f);
    }

    @Test
    public void subtitleViewSizeTypesAndThePool() {
        SubtitleView view = new SubtitleView(context);
        // Going from three cues to one leaves the pool at three cue views, so views are kept for
        // reuse rather than dropped.
        view.setCues(Arrays.asList("a", "b", "c"), null, 1f, 0, 0f);
        view.setCues(Collections.singletonList("a"), null, 0.05f, 1, 0f);
        assertEquals(3, view.cueViews.size());
        assertEquals(35f, draw(view).getDrawnTextEvent(0).paint.getTextSize(), 0.01f);
        // Type 2 takes the size as absolute pixels: 12 draws at 12 px whatever the view's height.
        view.setCues(Collections.singletonList("a"), null, 12f, 2, 0f);
        assertEquals(12f, draw(view).getDrawnTextEvent(0).paint.getTextSize(), 0.01f);
        // Type 3, a negative absolute size and an empty list each draw no text at all.
        view.setCues(Collections.singletonList("a"), null, 12f, 3, 0f);
        assertEquals(0, draw(view).getTextHistoryCount());
        view.setCues(Collections.singletonList("a"), null, -3.4028235E38f, 2, 0f);
        assertEquals(0, draw(view).getTextHistoryCount());
        view.setCues(Collections.emptyList(), null, 12f, 2, 0f);
        assertEquals(0, draw(view).getTextHistoryCount());
    }

    @Test
    public void uiTaskKinds() throws Exception {
        UiTask reset = new UiTask(new AspectRatioFrameLayout(context));
        // The one-argument task built on a frame layout only clears flag.
        reset.flag = true;
        reset.run();
        assertFalse(reset.flag);

        List<Object> got = new ArrayList<>();
        SettingsHolder settings = new SettingsHolder();
        BooleanBox box = new BooleanBox();
        box.listener = (SettingsListener) got::add;
        settings.box = box;
        // Kind 1 writes the value into the settings box; running it twice with true notifies the
        // listener once, so a repeat of the current value is not reported.
        new UiTask(settings, true, 1).run();
        new UiTask(settings, true, 1).run();
        assertTrue(box.value);
        assertEquals(Collections.singletonList(true), got);
        // Run off the main thread, kind 1 throws IllegalStateException and leaves the box at true.
        Thread worker = new Thread(() -> {
            try {
                new UiTask(settings, false, 1).run();
            } catch (IllegalStateException offMainThread) {
                got.add(offMainThread);
            }
        });
        worker.start();
        worker.join();
        assertTrue(box.value);
        assertTrue(got.get(1) instanceof IllegalStateException);

        PlayerSetup setup = new PlayerSetup();
        setup.context = context;
        setup.settings = new PlayerSetup.Settings();
        setup.reporter = (code, elapsedMs, error) -> got.add(code);
        // Only one of these two kind-2 runs, with and without settings, reaches the reporter, and
        // it reports code 2027.
        new UiTask(setup, true, 2).run();
        setup.settings = null;
        new UiTask(setup, true, 2).run();
        assertEquals(2027, got.get(2));
        assertEquals(3, got.size());

        PlayerBase player = new PlayerBase();
        // Kind 3 marks the player active.
        new UiTask(player, true, 3).run();
        assertTrue(player.active);

        PlayerView playerView = new PlayerView();
        View adView = new View(context);
        playerView.viewSource = new PlayerView.ViewSource() {
            public View getView() { return adView; }
            public java.util.Map getViewMap() { return new HashMap(); }
            public java.util.Map getExtraViewMap() { return null; }
        };
        playerView.listener = (ad, view, views, extra, flag, scaleType, type) -> got.addAll(Arrays.asList(view, flag, scaleType));
        // Kind 4 hands the listener the view from the view source, the task's flag and
        // ScaleType.CENTER, landing at list positions 3 to 5.
        new UiTask(playerView, true, 4).run();
        assertEquals(Arrays.asList(adView, true, ImageView.ScaleType.CENTER), got.subList(3, 6));

        PlayerTrackHolder track = new PlayerTrackHolder();
        track.owner = new PlayerTrackHolder.Owner();
        track.owner.state = new PlayerState();
        track.owner.state.dispatcher = new EventDispatcher();
        List<Object> events = new ArrayList<>();
        track.owner.state.dispatcher.listener = (id, event) -> events.add(id + ":" + ((TrackChangeEvent) event).enabled);
        // Kind 5 enables the owner's state and dispatches one TrackChangeEvent under id 23; the
        // second run, with the state already enabled, dispatches nothing.
        new UiTask(track, true, 5).run();
        new UiTask(track, true, 5).run();
        assertTrue(track.owner.state.enabled);
        assertEquals(Collections.singletonList("23:true"), events);
    }

    @Test
    public void clickHandlerKinds0To5() {
        TrackSelectionView tracks = new TrackSelectionView(context);
        tracks.p.put("t", 1);
        // Kind 0 on m selects it alone, sets t and empties the p map; on n it clears t and checks
        // n instead.
        new ClickHandler(tracks, 0).onClick(tracks.m);
        assertTrue(tracks.t && tracks.p.isEmpty() && tracks.m.isChecked() && !tracks.n.isChecked());
        new ClickHandler(tracks, 0).onClick(tracks.n);
        assertTrue(!tracks.t && !tracks.m.isChecked() && tracks.n.isChecked());

        CaptionHost host = new CaptionHost();
        host.activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Kind 1 ignores the clicked view, sets state to 2 and finishes the host's activity.
        new ClickHandler(host, 1).onClick(null);
        assertEquals(2, host.state);
        assertTrue(host.activity.isFinishing());

        OrientationHost orientation = new OrientationHost();
        orientation.mode = 2;
        // Kind 2 swaps mode between 1 and 2 and leaves any other value, here 0, as it is.
        new ClickHandler(orientation, 2).onClick(null);
        assertEquals(1, orientation.mode);
        new ClickHandler(orientation, 2).onClick(null);
        assertEquals(2, orientation.mode);
        orientation.mode = 0;
        new ClickHandler(orientation, 2).onClick(null);
        assertEquals(0, orientation.mode);

        List<String> sent = new ArrayList<>();
        DialogController dialog = new DialogController();
        // Messages go through the main looper, so nothing reaches the list until the looper is
        // idled below.
        dialog.handler = new Handler(Looper.getMainLooper(), m -> sent.add(m.what + ":" + m.obj));
        dialog.dialog = "d";
        dialog.positiveButton = new View(context);
        dialog.negativeButton = new View(context);
        dialog.neutralButton = new View(context);
        dialog.positiveMessage = dialog.handler.obtainMessage(-1);
        dialog.negativeMessage = dialog.handler.obtainMessage(-2);
        // Kind 3 matches the clicked view against the dialog's three buttons.
        ClickHandler buttons = new ClickHandler(dialog, 3);
        buttons.onClick(dialog.positiveButton);
        buttons.onClick(dialog.positiveButton);
        buttons.onClick(dialog.negativeButton);
        buttons.onClick(dialog.neutralButton);
        shadowOf(Looper.getMainLooper()).idle();
        // The second positive click still sends -1, so the stored message is not used up; every
        // click, neutral included, then sends what 1 with the dialog as obj, and the neutral
        // button has no message of its own, giving seven entries.
        assertEquals(Arrays.asList("-1:null", "1:d", "-1:null", "1:d", "-2:null", "1:d", "1:d"), sent);

        // Kind 4 calls perform on the ClickAction.
        new ClickHandler((action.ClickAction) () -> sent.add("performed"), 4).onClick(null);
        assertEquals("performed", sent.get(7));

        Toolbar toolbar = new Toolbar(new ContextThemeWrapper(context, R.style.AppTheme));
        MenuItem search = toolbar.getMenu().add("search").setActionView(new View(context));
        // Without the collapse flag expandActionView has no effect, and the toolbar would report
        // no expanded view to collapse.
        search.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        search.expandActionView();
        assertTrue(toolbar.hasExpandedActionView());
        // Kind 5 collapses the toolbar's expanded action view.
        new ClickHandler(toolbar, 5).onClick(null);
        assertFalse(toolbar.hasExpandedActionView());
    }

    @Test
    public void configurableWebViewTouchAndFocusByMode() {
        List<View> clicks = new ArrayList<>();
        // The constructor used sets mode: the attribute-set one gives 0, the context-only one
        // gives 1.
        ConfigurableWebView inflated = new ConfigurableWebView(context, Robolectric.buildAttributeSet().build());
        ConfigurableWebView coded = new ConfigurableWebView(context);
        assertEquals(0, inflated.mode);
        assertEquals(1, coded.mode);
        inflated.setOnClickListener(clicks::add);
        coded.setOnClickListener(clicks::add);
        // In mode 0 performClick still runs the listener, as both views land in clicks, yet
        // returns false; touch events return false there too.
        assertFalse(inflated.performClick());
        assertTrue(coded.performClick());
        assertEquals(Arrays.asList(inflated, coded), clicks);
        long now = SystemClock.uptimeMillis();
        assertFalse(inflated.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0)));
        // Window focus changes in mode 1 are only checked not to throw.
        coded.onWindowFocusChanged(true);
        coded.onWindowFocusChanged(false);
    }

    @Test
    public void styleAttrsReadsTheAccentAttribute() {
        TypedArray a = context.obtainStyledAttributes(
                Robolectric.buildAttributeSet().addAttribute(R.attr.styleAccent, "#FF0000").build(), StyleAttrs.styleableAttrs);
        // Index 0 of styleableAttrs is the accent attribute, so the color string parses to opaque
        // red.
        assertEquals(0xFFFF0000, a.getColor(0, 0));
        a.recycle();
    }

    @Test
    public void readOnlyBufferCopierModes() {
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10};
        BufferSource source = new BufferSource();
        ValueHolder holder = () -> source;
        // The singleton given a ConfigSet returns the holder unchanged.
        assertSame(holder, ReadOnlyBufferCopier.INSTANCE.apply(holder, new config.ConfigSet()));

        ByteBuffer data = ByteBuffer.wrap(bytes);
        data.position(4);
        source.state.holder = new BufferHolder(data);
        // Kind 1 copies all ten backing bytes into a new array although position is 4, and leaves
        // the source position at 4.
        byte[] copy = ((ByteArrayHolder) new ReadOnlyBufferCopier(1).apply(holder, null)).bytes;
        assertArrayEquals(bytes, copy);
        assertNotSame(bytes, copy);
        assertEquals(4, data.position());
        source.state.holder = new BufferHolder(ByteBuffer.wrap(bytes, 2, 5).slice());
        // Kind 2 on a slice yields just the slice's five bytes, offsets 2 to 6 of the backing
        // array.
        assertArrayEquals(new byte[]{3, 4, 5, 6, 7}, (byte[]) new ReadOnlyBufferCopier(2).apply(holder, null).get());
    }
}
