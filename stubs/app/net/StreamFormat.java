// Stand-in for the media player's audio format (not served).
package app.net;

public class StreamFormat {
    public static final StreamFormat UNSET = new StreamFormat();
}
