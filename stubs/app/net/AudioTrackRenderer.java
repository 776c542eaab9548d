// Stand-in for the media player's audio renderer (not served): inert.
package app.net;

import android.content.Context;
import android.os.Handler;

public class AudioTrackRenderer implements MediaRenderer {

    public AudioTrackRenderer(Context context, ContextBoundFactory factory, Handler handler, PlaybackListener listener,
            BufferedAudioSink sink) {
    }
}
