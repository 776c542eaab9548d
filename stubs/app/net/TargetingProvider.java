// Stand-in for an SDK client's targeting provider (not served).
package app.net;

public class TargetingProvider {

    public TargetingProvider(Object source, int kind) {
    }
}
