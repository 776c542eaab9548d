// Stand-in for the media player's audio sink (not served).
package app.net;

public class BufferedAudioSink {

    public BufferedAudioSink(AudioSinkBuilder builder) {
    }
}
