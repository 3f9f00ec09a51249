/*
 * Configures Glide through an app-level module, replacing the default disk cache with one in the
 * app's internal cache directory under the folder name BeginnerAppCache.
 */
package com.torrerio.beginner5;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        // The size limit is 500 × 1024 × 1024 = 524,288,000 bytes, which still fits within int
        // range.
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "BeginnerAppCache", 500*1024*1024));
    }
}
