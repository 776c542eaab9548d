// Stand-in for the ads SDK's ad-view wiring (not served): the view source and listener UiTask kind 4 reads.
package app.net;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class PlayerView {
    public ViewSource viewSource;
    public ViewsListener listener;

    public ImageView.ScaleType getScaleType() {
        return ImageView.ScaleType.CENTER;
    }

    public interface ViewSource {
        View getView();

        Map getViewMap();

        Map getExtraViewMap();
    }

    public interface ViewsListener {
        void onViewsChanged(Object ad, View view, Map views, Map extraViews, boolean flag, ImageView.ScaleType scaleType, int type);
    }
}
