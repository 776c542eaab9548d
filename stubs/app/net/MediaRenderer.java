// Stand-in for a media player renderer (not served).
package app.net;

public interface MediaRenderer {
}
