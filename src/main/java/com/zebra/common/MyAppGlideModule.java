/*
 * Registers app-wide Glide options: an LRU memory cache for decoded resources and a disk cache in
 * the app's internal cache directory under glide-disk-cache.
 */
package com.zebra.common;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.annotation.GlideModule;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        // 1024 * 1024 * 10 = 10,485,760 bytes; the disk size below works out to 1024 * 1024 * 100
        // = 104,857,600 bytes.
        int memoryCacheSize = 1024 * 1024 * 10;//内存缓存
        builder.setMemoryCache(new LruResourceCache(memoryCacheSize));

        int diskCacheSize = 1024 * 1024 * 100;//磁盘缓存
        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, "glide-disk-cache", diskCacheSize));

        super.applyOptions(context, builder);
    }
}
