package com.zebra.common;

import android.content.Context;

import androidx.annotation.NonNull;

import j9.a_2;

import m8.c_2;

import x8.f_2;
import x8.i_2;

@c_2
public class MyAppGlideModule extends a_2 {
    @Override
    public void a(@NonNull Context context, @NonNull com.bumptech.glide.GlideBuilder builder) {
        int memoryCacheSize = 1024 * 1024 * 10;//内存缓存
        builder.r(new i_2(memoryCacheSize));

        int diskCacheSize = 1024 * 1024 * 100;//磁盘缓存
        builder.k(new f_2(context, "glide-disk-cache", diskCacheSize));

        super.a(context, builder);
    }
}
