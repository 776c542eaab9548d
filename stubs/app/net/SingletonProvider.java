// Stand-in for an SDK client's single-instance provider (not served).
package app.net;

public class SingletonProvider {
    public final Object delegate;

    private SingletonProvider(Object delegate) {
        this.delegate = delegate;
    }

    public static SingletonProvider wrap(Object delegate) {
        return new SingletonProvider(delegate);
    }
}
