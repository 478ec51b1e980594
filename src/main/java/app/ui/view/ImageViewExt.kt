/*
 * Extension functions that load images into an ImageView through Glide. Most wrappers funnel into
 * loadImageIfAttached, which ignores a null view and forwards to ImageView.loadImage;
 * loadCenterCrop calls loadImage directly, and the rounded aliases near the end go through
 * loadWithRadius. loadImage builds a RequestOptions whose transformation chain depends on the
 * flags and the view's scale type, then attaches a listener. On success that listener stores the
 * url in the view tag under R.id.keyImageView, so a repeat call with the same String url returns
 * early. preloadImage is separate: it loads into a detached CustomTarget and reports only through
 * callbacks.
 */
package app.ui.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.common.R
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import logging.Logger
import com.bumptech.glide.request.target.CustomTarget
import transform.FilterTransform
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * At most one shape branch is chosen. isCenterCrop gives a circle crop, bordered when
 * overrideWidth > 0. Otherwise a nonzero radiusPx gives rounded corners, using FilterTransform
 * when overrideWidth > 0. Otherwise blur alone is applied, and otherwise a plain CenterCrop.
 * CenterCrop is put at the head of a chain only when the scale type is CENTER_CROP, and blur
 * always comes last. overrideWidth and overrideHeight are read only inside the isCenterCrop and
 * radiusPx branches.
 */
fun ImageView.loadImage(
    url: Any?,
    placeholderRes: Int = 0,
    errorRes: Int = 0,
    isCenterCrop: Boolean = false,
    forceCenterCrop: Boolean = false,
    radiusPx: Int = 0,
    radiusType: RoundedCornersTransformation.CornerType? = null,
    overrideWidth: Int = 0,
    overrideHeight: Int = Color.BLACK,
    blurRadius: Int = 0,
    isCrossFade: Boolean = false,
    isOriginalSize: Boolean = false,
    justPreload: Boolean = false,
    onLoadSuccess: ((Drawable) -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null
) {
    if (context == null) {
        return
    }
    // Glide.with on a destroyed Activity throws IllegalArgumentException, so the call returns
    // before any request is built.
    if (context is Activity && (context as Activity).isDestroyed) {
        return
    }
    // 同一地址已加载成功时不再重复加载
    val lastTag: Any? = getTag(R.id.keyImageView)
    // Only a String url can equal the tag, so Uri, File or resource-id models are reloaded on
    // every call. The tag is written only in onResourceReady, so a failed load never blocks a
    // retry.
    if (lastTag != null && lastTag is String && lastTag == url) {
        return
    }
    // The tag is cleared before the new request. If this load then fails, the previous url's tag
    // can no longer make a later call for that old url return early while the view shows something
    // else.
    setTag(R.id.keyImageView, null)
    // With errorRes 0 the placeholder doubles as the error image, so setting only placeholderRes
    // covers both states.
    val options = RequestOptions()
        .placeholder(placeholderRes)
        .error(if (errorRes != 0) errorRes else placeholderRes)

    // This runs before the transformation choice, so forcing CENTER_CROP also puts CenterCrop at
    // the head of whichever chain is built below.
    if (forceCenterCrop && scaleType != ImageView.ScaleType.CENTER_CROP) {
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    if (isCenterCrop) {
        // overrideWidth and overrideHeight become the two constructor arguments of
        // CropCircleWithBorderTransformation, which in that library are border width and border
        // color. With the Color.BLACK default the result is a black ring overrideWidth pixels
        // wide.
        if (overrideWidth > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(), CropCircleWithBorderTransformation(overrideWidth, overrideHeight),
                        BlurTransformation(blurRadius, 3)
                    )
                } else {
                    options.transforms(CenterCrop(), CropCircleWithBorderTransformation(overrideWidth, overrideHeight))
                }
            } else if (blurRadius > 0) {
                options.transform(CropCircleWithBorderTransformation(overrideWidth, overrideHeight),
                    BlurTransformation(blurRadius, 3)
                )
            } else {
                options.transform(CropCircleWithBorderTransformation(overrideWidth, overrideHeight))
            }
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (blurRadius > 0) {
                options.transforms(CenterCrop(), CircleCrop(),
                    BlurTransformation(blurRadius, 3)
                )
            } else {
                options.transforms(CenterCrop(), CircleCrop())
            }
        } else if (blurRadius > 0) {
            options.transform(CircleCrop(), BlurTransformation(blurRadius, 3))
        } else {
            options.transform(CircleCrop())
        }
    } else if (radiusPx != 0) {
        // Any nonzero radiusPx reaches this branch, negative values included. Here overrideWidth >
        // 0 swaps RoundedCornersTransformation for FilterTransform, which receives radiusPx,
        // overrideHeight and overrideWidth in that order, and radiusType is not used.
        if (overrideWidth > 0) {
            if (scaleType == ImageView.ScaleType.CENTER_CROP) {
                if (blurRadius > 0) {
                    options.transforms(CenterCrop(),
                        FilterTransform(radiusPx, overrideHeight, overrideWidth),
                        BlurTransformation(blurRadius, 3)
                    )
                } else {
                    options.transforms(CenterCrop(),
                        FilterTransform(radiusPx, overrideHeight, overrideWidth)
                    )
                }
            } else if (blurRadius > 0) {
                options.transform(FilterTransform(radiusPx, overrideHeight, overrideWidth),
                    BlurTransformation(blurRadius, 3)
                )
            } else {
                options.transform(FilterTransform(radiusPx, overrideHeight, overrideWidth))
            }
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            if (blurRadius > 0) {
                options.transforms(CenterCrop(),
                    RoundedCornersTransformation(radiusPx, 0, radiusType ?: RoundedCornersTransformation.CornerType.ALL),
                    BlurTransformation(blurRadius, 3)
                )
            } else {
                // Example: radiusPx 16, overrideWidth 0, blurRadius 0 and a CENTER_CROP view give
                // CenterCrop followed by RoundedCornersTransformation(16, 0, ALL), with a null
                // radiusType falling back to ALL.
                options.transforms(CenterCrop(),
                    RoundedCornersTransformation(radiusPx, 0, radiusType ?: RoundedCornersTransformation.CornerType.ALL)
                )
            }
        } else if (blurRadius > 0) {
            options.transform(RoundedCornersTransformation(radiusPx, 0, radiusType ?: RoundedCornersTransformation.CornerType.ALL),
                BlurTransformation(blurRadius, 3)
            )
        } else {
            options.transform(RoundedCornersTransformation(radiusPx, 0, radiusType ?: RoundedCornersTransformation.CornerType.ALL))
        }
    } else if (blurRadius > 0) {
        // This is blur without a shape, which happens when isCenterCrop is false and radiusPx is
        // 0.
        if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            options.transforms(CenterCrop(), BlurTransformation(blurRadius, 3))
        } else {
            options.transforms(BlurTransformation(blurRadius, 3))
        }
    } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
        // This is reached with no circle, radius or blur. Any scale type other than CENTER_CROP
        // leaves options without a transformation.
        options.transforms(CenterCrop())
    }
    if (isOriginalSize) {
        // options is applied after the builder's override(measuredWidth, measuredHeight), so this
        // SIZE_ORIGINAL setting takes precedence over the measured size.
        options.override(Target.SIZE_ORIGINAL)
    }
    // AUTOMATIC lets Glide choose what to cache based on the data source. The measured size is
    // read at call time.
    val drawableTypeRequest: RequestBuilder<Drawable> = Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
        .override(measuredWidth, measuredHeight)
        .apply(options)
    if (isCrossFade) {
        // transition changes the builder in place and sets a 700 ms cross-fade.
        drawableTypeRequest.transition(DrawableTransitionOptions.withCrossFade(700))
    }
    // Both callbacks return false, so Glide still sets the resource or the error drawable on the
    // target after they run.
    drawableTypeRequest.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // The caller's callback runs before the log line. The tag stays null from the clear
            // above, so the same url is requested again on the next call.
            onLoadFailed?.invoke()
            Logger.error("ImageViewExt", "load image failed: url=" + url + ", exception:" + e?.message)
            return false
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Storing the url only on success is what enables the early return at the top for the
            // next call with the same String.
            setTag(R.id.keyImageView, url)
            onLoadSuccess?.invoke(resource)
            return false
        }
    })
    // With justPreload true the request is configured and the listener attached, but into(this) is
    // not called here, so the view is left unchanged.
    if (!justPreload) {
        drawableTypeRequest.into(this)
    }
}

/**
 * Null-tolerant entry point used by all wrappers except loadCenterCrop. A null view makes the call
 * a no-op, and cornerType is passed on as loadImage's radiusType.
 */
fun loadImageIfAttached(
    view: ImageView?,
    url: Any?,
    placeholderRes: Int = 0,
    errorRes: Int = 0,
    isCenterCrop: Boolean = false,
    forceCenterCrop: Boolean = false,
    radiusPx: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType? = null,
    overrideWidth: Int = 0,
    overrideHeight: Int = Color.BLACK,
    blurRadius: Int = 0,
    isCrossFade: Boolean = false,
    isOriginalSize: Boolean = false,
    justPreload: Boolean = false,
    onLoadSuccess: ((Drawable) -> Unit)? = null,
    onLoadFailed: (() -> Unit)? = null
) {
    if (view != null) {
        view.loadImage(url, placeholderRes, errorRes, isCenterCrop, forceCenterCrop, radiusPx, cornerType,
            overrideWidth, overrideHeight, blurRadius, isCrossFade, isOriginalSize, justPreload,
            onLoadSuccess, onLoadFailed
        )
    }
}

fun ImageView?.loadWithPlaceholder(url: Any?, blurRadius: Int = 0) {
    // The ALL cornerType passed by this and most wrappers matters only when radiusPx is nonzero,
    // and these wrappers leave it at 0.
    loadImageIfAttached(this, url, blurRadius = blurRadius, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun ImageView?.loadWithPlaceholderAndRadius(url: Any?, placeholderRes: Int = 0, blurRadius: Int = 0) {
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, blurRadius = blurRadius, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

/**
 * isCenterCrop true selects the circle crop in loadImage, not a plain center crop.
 */
fun ImageView.loadCenterCrop(url: Any?) {
    loadImage(url, isCenterCrop = true)
}

fun ImageView?.loadCenterCropWithPlaceholder(url: Any?, blurRadius: Int = 0) {
    loadImageIfAttached(this, url, isCenterCrop = true, blurRadius = blurRadius, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun ImageView?.loadCenterCropWithPlaceholderAndError(
    url: Any?,
    overrideWidth: Int = 0,
    overrideHeight: Int = Color.BLACK
) {
    // forceCenterCrop sets CENTER_CROP, so the chain is CenterCrop then a circle crop, bordered
    // when overrideWidth > 0.
    loadImageIfAttached(this, url, isCenterCrop = true, forceCenterCrop = true,
        overrideWidth = overrideWidth, overrideHeight = overrideHeight,
        cornerType = RoundedCornersTransformation.CornerType.ALL
    )
}

fun ImageView?.loadCenterCropWithSize(
    url: Any?,
    placeholderRes: Int = 0,
    overrideWidth: Int = 0,
    overrideHeight: Int = Color.BLACK
) {
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, isCenterCrop = true, forceCenterCrop = true,
        overrideWidth = overrideWidth, overrideHeight = overrideHeight,
        cornerType = RoundedCornersTransformation.CornerType.ALL
    )
}

fun ImageView?.loadCropped(url: Any?) {
    loadImageIfAttached(this, url, isCenterCrop = true, forceCenterCrop = true, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun ImageView?.loadCroppedWithPlaceholder(url: Any?, placeholderRes: Int = 0) {
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, isCenterCrop = true, forceCenterCrop = true, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun ImageView?.loadScaled(url: Any?, placeholderRes: Int = 0, radiusPx: Int = 0, overrideWidth: Int = 0, overrideHeight: Int = Color.BLACK) {
    // This sets forceCenterCrop without isCenterCrop. Corners are rounded only when radiusPx is
    // nonzero; otherwise only CenterCrop is applied.
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, forceCenterCrop = true, radiusPx = radiusPx, overrideWidth = overrideWidth,
        overrideHeight = overrideHeight,  cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun preloadImage(
    context: Context,
    url: Any,
    successCallback: ((Drawable?) -> Unit)? = null,
    failedCallback: (() -> Unit)? = null
) {
    // A CustomTarget built without a size loads at the original size. DiskCacheStrategy.ALL caches
    // both the source and the decoded data. No view, tag or transformation is involved.
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                successCallback?.invoke(resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                failedCallback?.invoke()
            }

            // The drawable is only handed to successCallback, so there is nothing to release when
            // Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
}


/**
 * 直接加载图片，不添加图片占位
 */
fun ImageView?.loadPlain(url: Any?) {
    loadImageIfAttached(this, url, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

fun ImageView?.loadPlainWithPlaceholder(url: Any?, placeholderRes: Int = 0) {
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

/**
 * 加载带有圆角的图片
 */
fun ImageView?.loadWithRadius(url: Any?, placeholderRes: Int = 0, radiusPx: Int = 0) {
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, radiusPx = radiusPx, cornerType = RoundedCornersTransformation.CornerType.ALL)
}

/**
 * 加载带有圆角的图片
 */
fun ImageView?.loadWithRadiusAndSize(url: Any?, placeholderRes: Int = 0, radiusPx: Int = 0, overrideWidth: Int = 0, overrideHeight: Int = Color.BLACK) {
    // This takes the same rounding route as loadWithRadius, but overrideWidth > 0 switches the
    // corner work to FilterTransform.
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, radiusPx = radiusPx, overrideWidth = overrideWidth,
        overrideHeight = overrideHeight, cornerType = RoundedCornersTransformation.CornerType.ALL
    )
}

/**
 * 加载带有圆角的图片
 */
fun ImageView?.loadWithTransform(
    url: Any?,
    placeholderRes: Int = 0,
    radiusPx: Int = 0,
    cornerType: RoundedCornersTransformation.CornerType? = null
) {
    // cornerType is passed through unchanged, and loadImage substitutes ALL when it is null.
    loadImageIfAttached(this, url, placeholderRes = placeholderRes, radiusPx = radiusPx, cornerType = cornerType)
}

/**
 * Rounded-corner load under the names the Java screens call.
 */
fun ImageView?.loadRoundImage(url: Any?, placeholderRes: Int = 0, radiusPx: Int = 0) {
    // Both aliases forward to loadWithRadius with identical arguments.
    loadWithRadius(url, placeholderRes, radiusPx)
}

fun ImageView?.loadRounded(url: Any?, placeholderRes: Int = 0, radiusPx: Int = 0) {
    loadWithRadius(url, placeholderRes, radiusPx)
}
