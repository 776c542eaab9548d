// Stand-in for the media player's renderer factory (not served).
package app.net;

import android.os.Handler;

public interface RendererFactory {
    MediaRenderer[] createRenderers(Handler handler, PlaybackListener videoListener, PlaybackListener audioListener);
}
