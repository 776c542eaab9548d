// Stand-in for the ads SDK's registry of running tasks (not served).
package app.net;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

public final class TaskRegistry {
    public static final Collection pending = Collections.synchronizedSet(new HashSet());
}
