// Stand-in for the ads SDK's future callback (not served).
package results;

public interface ResultCallback {
    void onMessage(Object message);

    void onError(Throwable error);
}
