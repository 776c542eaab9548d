// Stand-in for the media player's silence-skipping audio processor (not served).
package app.net;

public class SilenceTrimmer extends AudioStage {
    public int mode, pendingBytes, skippedBytes;
    public StreamFormat inputFormat;
    public byte[] tailBuffer, holdBuffer;
}
