// Stands for EventBus under its obfuscated name: b() the default bus, h postSticky, j register, l unregister.
package t5;

import org.greenrobot.eventbus.EventBus;

public class d_2 {
    private static final d_2 DEFAULT = new d_2(EventBus.getDefault());

    public final EventBus bus;
    /** The sticky events: get reads one, remove drops it. */
    public final StickyEvents c;

    d_2(EventBus bus) {
        this.bus = bus;
        this.c = new StickyEvents(bus);
    }

    public static d_2 b() {
        return DEFAULT;
    }

    public void h(Object event) {
        bus.postSticky(event);
    }

    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }

    public static final class StickyEvents {
        private final EventBus bus;

        StickyEvents(EventBus bus) {
            this.bus = bus;
        }

        public Object get(Class eventType) {
            return bus.getStickyEvent(eventType);
        }

        public Object remove(Class eventType) {
            return bus.removeStickyEvent(eventType);
        }
    }
}
