// Stands for Glide's GifOptions under its obfuscated name: an alias of imageload.GlideOptions.
package H1;

import com.bumptech.glide.load.Option;

import imageload.GlideOptions;

public final class i_2 {
    public static final Option<Boolean> b = GlideOptions.BOOLEAN_OPTION;
}
