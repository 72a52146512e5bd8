/*
 * Both static methods share one LruCache. Once the summed entry sizes pass the limit, it evicts
 * the least recently used urls. Null urls or drawables never reach the cache.
 */
package com.yy.mobile.imageloader;

import android.graphics.drawable.BitmapDrawable;
import android.util.LruCache;

/**
 * In-memory bitmap cache keyed by image url, sized by bitmap bytes (1/8 of the VM's max memory).
 */
public class ImageLoader {

    private static final LruCache<String, BitmapDrawable> CACHE =
            new LruCache<String, BitmapDrawable>((int) Math.min(Integer.MAX_VALUE, Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, BitmapDrawable value) {
                    // Each entry counts at least 1, since LruCache rejects negative sizes.
                    return value.getBitmap() == null ? 1 : Math.max(1, value.getBitmap().getByteCount());
                }
            };

    public static BitmapDrawable getBitmapFromCache(String url) {
        if (url == null) return null;
        return CACHE.get(url);
    }

    public static void addBitmapToCache(String url, BitmapDrawable drawable) {
        if (url == null || drawable == null) return;
        CACHE.put(url, drawable);
    }
}
