/*
 * Declares the callback that delivers cues with style, size and offset settings.
 */
package app.ui;

import java.util.List;

public interface SubtitleListener {
    void setCues(List cues, CaptionStyle style, float textSize, int sizeType, float offset);
}
