// Stand-in for the media SDK's player setup (not served): the settings, context and error reporter UiTask kind 2 reads.
package setup;

import android.content.Context;

public class PlayerSetup {
    public Settings settings;
    public Context context;
    public boolean enabled;
    public Reporter reporter;

    public static class Settings {
        public String name;
    }

    public interface Reporter {
        void report(int code, long elapsedMs, Throwable error);
    }
}
