// Stand-in for a media player audio processor (not served).
package app.net;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class AudioStage {
    public static ByteBuffer sharedBuffer = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());
}
