// Stands for Glide's BaseRequestOptions under its obfuscated name: n() sets an option.
package M1;

import com.bumptech.glide.load.Option;

public abstract class a_2 {
    public abstract a_2 n(Option option, Object value);
}
