// Stands for androidx.lifecycle.LifecycleObserver under its obfuscated name.
package j0;

import androidx.lifecycle.LifecycleObserver;

public interface q_2 extends LifecycleObserver {
}
