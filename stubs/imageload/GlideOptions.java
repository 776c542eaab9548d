// Stands for Glide's GifOptions constant the code names: the disable-animation option (dontAnimate).
package imageload;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.resource.gif.GifOptions;

public final class GlideOptions {
    public static final Option<Boolean> BOOLEAN_OPTION = GifOptions.DISABLE_ANIMATION;
}
