// Stand-in for an SDK client's dependency graph (not served).
package app.net;

public class AppComponent {
    public SingletonProvider loggerProvider;
    public Object targetingSource, clockProvider, configProvider, executorProvider, storageProvider;
}
