// Stands for Glide's DrawableCrossFadeFactory under its obfuscated name (duration in ms).
package I1;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

public class a_2 extends DrawableCrossFadeFactory {
    public a_2(int durationMs, int unused) {
        super(durationMs, false);
    }
}
