/*
 * Runs one deferred action, picked by kind, against a target object, carrying a single boolean in
 * flag. Each action applies that boolean: it updates a settings box and notifies the box's
 * listener on change, creates and starts a PlayerCore, sets a player active, pushes the player's
 * views to a listener, or toggles a track-enabled state and dispatches an event. Kinds other than
 * 0 to 4 take the track branch.
 */
package app.ui;

import app.net.EventDispatcher;
import app.net.PlayerBase;
import app.net.PlayerCore;
import app.net.PlayerState;
import app.net.PlayerTrackHolder;
import app.net.PlayerView;
import app.net.TrackChangeEvent;

import state.BooleanBox;

import settings.SettingsHolder;
import settings.SettingsListener;

import util.ThreadGuard;

import setup.PlayerSetup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.util.Map;
import java.util.concurrent.Executors;

public final class UiTask implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Not final, because kind 0 clears it when run.
     */
    public boolean flag;

    /**
     * Builds a kind 0 task; flag keeps its default of false.
     */
    public UiTask(AspectRatioFrameLayout aspectRatioFrameLayout) {
        this.kind = 0;
        this.target = aspectRatioFrameLayout;
    }

    public UiTask(Object obj, boolean z, int i) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.flag = false;
                ((AspectRatioFrameLayout) this.target).getClass();
                return;
            case 1:
                SettingsHolder settingsHolder = (SettingsHolder) this.target;
                settingsHolder.getClass();
                // ThreadGuard.checkMainThread is called before the box is touched. The listener
                // hears only real changes, so writing true over true stays silent.
                ThreadGuard.checkMainThread();
                BooleanBox booleanBox = (BooleanBox) settingsHolder.box;
                boolean previous = booleanBox.value;
                boolean newValue = this.flag;
                booleanBox.value = newValue;
                if (previous != newValue) {
                    ((SettingsListener) booleanBox.listener).onChanged(newValue);
                }
                break;
            case 2:
                PlayerSetup setup = (PlayerSetup) this.target;
                setup.getClass();
                // The start time lets a failure report how many milliseconds passed before the
                // NullPointerException.
                long startMs = System.currentTimeMillis();
                try {
                    String name = setup.settings.name;
                    // The application context is preferred; if it is null, the setup's own context
                    // is used.
                    Context applicationContext = setup.context.getApplicationContext();
                    if (applicationContext == null) {
                        applicationContext = setup.context;
                    }
                    PlayerCore playerCore;
                    // Creation holds the PlayerCore class lock, so concurrent setups create cores
                    // one at a time, while start() runs outside the lock. Each run passes in a new
                    // cached thread pool.
                    synchronized (PlayerCore.class) {
                        playerCore = PlayerCore.create(name, applicationContext, Executors.newCachedThreadPool(), this.flag, setup.enabled);
                    }
                    playerCore.start();
                } catch (NullPointerException e) {
                    setup.reporter.report(2027, System.currentTimeMillis() - startMs, e);
                }
                break;
            case 3:
                ((PlayerBase) this.target).setActive(this.flag);
                break;
            case 4:
                PlayerView playerView = (PlayerView) this.target;
                View view = playerView.viewSource.getView();
                Map viewMap = playerView.viewSource.getViewMap();
                Map extraViewMap = playerView.viewSource.getExtraViewMap();
                ImageView.ScaleType scaleType = playerView.getScaleType();
                // The view and both maps are read when the task runs, so the listener sees the
                // source's state at that moment, not when the task was posted.
                playerView.listener.onViewsChanged(null, view, viewMap, extraViewMap, this.flag, scaleType, 0);
                break;
            default:
                PlayerTrackHolder playerTrackHolder = (PlayerTrackHolder) this.target;
                playerTrackHolder.getClass();
                PlayerState playerState = playerTrackHolder.owner.state;
                boolean current = playerState.enabled;
                boolean requested = this.flag;
                // Nothing happens when the state already matches. Otherwise the state changes
                // first, then event 23 is queued and the dispatcher is flushed at once.
                if (current != requested) {
                    playerState.enabled = requested;
                    TrackChangeEvent trackChangeEvent = new TrackChangeEvent(requested);
                    EventDispatcher eventDispatcher = playerState.dispatcher;
                    eventDispatcher.enqueue(23, trackChangeEvent);
                    eventDispatcher.flush();
                }
                break;
        }
    }
}
