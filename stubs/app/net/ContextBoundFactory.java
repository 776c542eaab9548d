// Stand-in for the media player's codec selector (not served).
package app.net;

import android.content.Context;

public class ContextBoundFactory {

    public ContextBoundFactory(Context context, int kind) {
    }
}
