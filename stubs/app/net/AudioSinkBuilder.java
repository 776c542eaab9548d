// Stand-in for the media player's audio sink builder (not served).
package app.net;

import android.content.Context;

public class AudioSinkBuilder {
    public boolean built;
    public Object processorChain;
    public Object checker;

    public AudioSinkBuilder(Context context) {
    }
}
