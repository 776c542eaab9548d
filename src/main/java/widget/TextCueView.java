package widget;

import android.content.Context;
import android.view.View;

/**
 * The view that draws one text cue of a SubtitleView.
 */
public class TextCueView extends View {

    public TextCueView(Context context) {
        super(context);
    }
}
