// Stands for ProcessLifecycleOwner: u is the owner, u.r its lifecycle, r.a adds an observer.
package j0;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

public final class B_2 {
    public static final B_2 u = new B_2();
    public final Registry r = new Registry();

    public static final class Registry {
        public void a(LifecycleObserver observer) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(observer);
        }
    }
}
