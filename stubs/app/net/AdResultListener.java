// Stand-in for the ads SDK's loaded-ad dispatch (not served).
package app.net;

public interface AdResultListener {
    void dispatchMessage(AdResult result);
}
