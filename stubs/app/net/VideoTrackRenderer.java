// Stand-in for the media player's video renderer (not served): inert.
package app.net;

import android.content.Context;
import android.os.Handler;

public class VideoTrackRenderer implements MediaRenderer {

    public VideoTrackRenderer(Context context, ContextBoundFactory factory, Handler handler, PlaybackListener listener) {
    }
}
