// Stand-in for the media SDK's player core (not served): create hands back a core whose start does nothing.
package app.net;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class PlayerCore {

    public static PlayerCore create(String name, Context context, ExecutorService executor, boolean flag, boolean enabled) {
        return new PlayerCore();
    }

    public void start() {
    }
}
