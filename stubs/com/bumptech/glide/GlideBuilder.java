// Stand-in for Glide's GlideBuilder: the disk cache factory.
package com.bumptech.glide;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class GlideBuilder {
    InternalCacheDiskCacheFactory diskCacheFactory;

    public GlideBuilder setDiskCache(InternalCacheDiskCacheFactory diskCacheFactory) {
        this.diskCacheFactory = diskCacheFactory;
        return this;
    }
}
