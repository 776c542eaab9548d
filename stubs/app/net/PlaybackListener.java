// Stand-in for a media player playback listener (not served).
package app.net;

public interface PlaybackListener {
}
