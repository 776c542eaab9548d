// Stand-in for the ads SDK's JavaScript bridge (not served).
package app.net;

import java.util.Map;

public interface JsBridge {
    void call(String function, Map arguments);
}
