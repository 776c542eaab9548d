// Stand-in for the media player's speed and pitch audio processor (not served).
package app.net;

import java.nio.ByteBuffer;
import java.nio.ShortBuffer;

public class SpeedAdjuster extends AudioStage {
    public float speed, pitch;
    public StreamFormat pendingInputFormat, pendingOutputFormat, inputFormat, outputFormat;
    public ByteBuffer buffer, outputBuffer;
    public ShortBuffer shortBuffer;
    public int targetSampleRate;
}
