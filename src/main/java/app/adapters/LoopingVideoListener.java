/*
 * Once the player is prepared, this starts the VideoView, seeks to 1 ms and turns on looping, so
 * the clip repeats without further calls.
 */
package app.adapters;

import android.media.MediaPlayer;
import android.widget.VideoView;

public class LoopingVideoListener implements MediaPlayer.OnPreparedListener {
    public final VideoView videoView;

    public LoopingVideoListener(VideoView videoView) {
        this.videoView = videoView;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        videoView.start();
        player.seekTo(1);
        player.setLooping(true);
    }
}
