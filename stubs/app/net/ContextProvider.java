// Stand-in for an SDK client's context provider (not served).
package app.net;

public class ContextProvider {

    public ContextProvider(ValueProvider context, Object clock, Object config, SingletonProvider api,
            SingletonProvider targeting, int kind) {
    }
}
