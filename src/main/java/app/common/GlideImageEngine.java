/*
 * Adapts the picture selector's ImageEngine interface to Glide, with one shared instance available
 * from getInstance. Every method returns early when ActivityCompatHelper.assertValidRequest
 * rejects the context. Album covers and grid thumbnails skip the memory cache but keep every disk
 * cache entry. Both loadImage forms skip the memory cache and the disk cache.
 */
package app.common;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class GlideImageEngine implements ImageEngine {
    public GlideImageEngine() {
    }

    public static GlideImageEngine getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Decodes as a bitmap at 180×180 and then scales by 0.5, so each album cover is loaded at
        // about 90×90 pixels.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .sizeMultiplier(0.5f)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Grid cells are requested at 200×200 and center-cropped to fill the view.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerCrop()
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // Nothing is kept in memory or on disk, so each call fetches the url again.
        Glide.with(context)
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        // maxWidth and maxHeight go straight to override, so the image is decoded at those bounds
        // instead of the view's size.
        Glide.with(context)
                .load(url)
                .override(maxWidth, maxHeight)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(imageView);
    }

    /**
     * The nested holder creates INSTANCE when getInstance first touches it. The public constructor
     * still allows separate instances.
     */
    public static final class Holder {
        public static final GlideImageEngine INSTANCE = new GlideImageEngine();
    }
}
