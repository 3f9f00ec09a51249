// Stand-in for Glide's InternalCacheDiskCacheFactory: a disk cache of at most size bytes in a folder of the app's cache dir.
package com.bumptech.glide.load.engine.cache;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Comparator;

public class InternalCacheDiskCacheFactory {
    public final File dir;
    public final long size;

    public InternalCacheDiskCacheFactory(Context context, String dirName, long size) {
        dir = new File(context.getCacheDir(), dirName);
        this.size = size;
    }

    /** The stored bytes for the key, or null. */
    public byte[] get(String key) throws IOException {
        File file = new File(dir, key);
        return file.exists() ? Files.readAllBytes(file.toPath()) : null;
    }

    /** Stores the bytes, removing the oldest entries first while the cache would grow past its size. */
    public void put(String key, byte[] data) throws IOException {
        if (data.length > size) return;
        dir.mkdirs();
        File[] entries = dir.listFiles();
        Arrays.sort(entries, Comparator.comparingLong(File::lastModified));
        long total = data.length;
        for (File entry : entries) total += entry.length();
        for (int i = 0; total > size; i++) {
            total -= entries[i].length();
            entries[i].delete();
        }
        Files.write(new File(dir, key).toPath(), data);
    }
}
