// Stand-in for the media player's renderer settings (not served).
package app.net;

import android.content.Context;

public class RendererSettings {
    public Context context;
}
