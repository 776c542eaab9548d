// Stand-in for an SDK client's client provider (not served).
package app.net;

public class ClientProvider {

    public ClientProvider(ValueProvider context, ValueProvider listener, ValueProvider apiKey,
            SingletonProvider frontend, SingletonProvider api, SingletonProvider targeting, Object executor,
            Object storage, Object logger, int kind) {
    }
}
