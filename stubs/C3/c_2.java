// Stand-in for the UMP consent SDK component (not served): holds the consent information (s) and
// an empty form store (q); o runs tasks at once. The other parts are never built.
package C3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class c_2 {

    public Object n;
    public Object o;
    public Object p;
    public Object q;
    public Object r;
    public Object s;
    public Object t;

    public static c_2 c(Context context) {
        c_2 component = new c_2();
        component.o = new Executor() {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        };
        component.q = X_2.b(new o_2());
        component.s = X_2.b(new d0_2(component, context.getSharedPreferences("consent", Context.MODE_PRIVATE)));
        return component;
    }
}
