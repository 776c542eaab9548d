// Stand-in for an SDK client's backend-API provider (not served).
package app.net;

public class ApiProvider {

    public ApiProvider(SingletonProvider logger, int kind) {
    }
}
