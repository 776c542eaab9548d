// Stand-in for the ads SDK's controller of an ad view (not served).
package app.net;

public class ViewController {
    public ActiveView view;

    public interface ActiveView {
        void setActive(boolean active);
    }
}
