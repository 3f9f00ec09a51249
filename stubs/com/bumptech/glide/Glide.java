// Stand-in for Glide: loads an asset path or an http(s) URL into an ImageView through the app module's disk cache.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.module.AppGlideModule;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class Glide {
    /** Set up by the module registered in the manifest on the first with() of the application (one per process). */
    public static GlideBuilder builder;
    public static Context application;
    public final Context context;
    public String path;

    public Glide(Context context) {
        this.context = context;
    }

    public static Glide with(Context context) {
        if (application != context.getApplicationContext()) {
            application = context.getApplicationContext();
            builder = new GlideBuilder();
            try {
                ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                Bundle meta = info.metaData;
                if (meta != null) {
                    for (String name : meta.keySet()) {
                        if ("GlideModule".equals(meta.get(name))) {
                            ((AppGlideModule) Class.forName(name).getDeclaredConstructor().newInstance()).applyOptions(application, builder);
                        }
                    }
                }
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Glide module could not be applied", e);
            }
            if (builder.diskCacheFactory == null) builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "image_manager_disk_cache", 250 * 1024 * 1024));
        }
        return new Glide(context);
    }

    public Glide load(String path) {
        this.path = path;
        return this;
    }

    /** Assets load at once; a URL is fetched off the main thread and its bitmap set on the main thread. */
    public void into(ImageView view) {
        if (!path.startsWith("http")) {
            view.setImageBitmap(decode());
            return;
        }
        new Thread(() -> {
            Bitmap bitmap = decode();
            new Handler(Looper.getMainLooper()).post(() -> view.setImageBitmap(bitmap));
        }).start();
    }

    /** The image from the disk cache, else from its source (then cached); null when it cannot be read. */
    public Bitmap decode() {
        String key = Integer.toHexString(path.hashCode());
        try {
            byte[] data = builder.diskCacheFactory.get(key);
            if (data == null) {
                try (InputStream in = path.startsWith("http") ? new URL(path).openStream() : context.getAssets().open(path)) {
                    data = in.readAllBytes();
                }
                builder.diskCacheFactory.put(key, data);
            }
            return BitmapFactory.decodeByteArray(data, 0, data.length);
        } catch (IOException e) {
            return null;
        }
    }
}
