// Stands for Glide's DiskCacheStrategy under its obfuscated name: an alias of caching.CacheStrategy.
package w1;

import caching.CacheStrategy;

public final class l {
    public static final CacheStrategy b = CacheStrategy.STANDARD;
}
