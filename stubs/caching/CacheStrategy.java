// Stands for Glide's DiskCacheStrategy constant the code names; w1.l.b is the same constant.
package caching;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class CacheStrategy {
    public static final CacheStrategy STANDARD = new CacheStrategy(DiskCacheStrategy.NONE);

    public final DiskCacheStrategy strategy;

    private CacheStrategy(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
