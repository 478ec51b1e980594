/*
 * Plays one animated WebP gift over the whole screen and reports when it is done. setGiftInfo
 * checks the gift, records it, shows the views, and then loadGiftAnim uses Glide to fetch the URL
 * into a child ImageView sized to the screen. When the decoded drawable finishes its single loop,
 * or the load or setup fails, hide resets the state and calls the GiftDisplayListener's onGiftEnd.
 * The isPlaying flag and giftInfo are set together on start and cleared together in hide, so
 * onGiftEnd fires at most once per started gift.
 */
package com.zebra.gift.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.integration.webp.WebpBitmapFactory;
import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.engine.GlideException;
import com.zebra.common.model.GiftInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import logging.Logger;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.integration.webp.decoder.WebpDownsampler;

import com.bumptech.glide.load.DataSource;

import util.DimenUtil;

public class GiftAnimView1 extends FrameLayout {
    /**
     * Created once in init and kept for the life of this view; its visibility is switched on in
     * setGiftInfo and off in hide.
     */
    public ImageView webpView;
    private GiftDisplayView.GiftDisplayListener mGiftDisplayListener;

    private GiftInfo giftInfo;
    private final String TAG = "GIFT-GiftAnimView";
    /**
     * True from a successful setGiftInfo until the next hide. While it is false, hide returns at
     * once, so duplicate end or failure callbacks cannot notify the listener twice.
     */
    private boolean isPlaying = false;

    /**
     * The shorter constructors delegate to the three-argument one, so init runs exactly once
     * whichever constructor is used.
     */
    public GiftAnimView1(Context context) {
        this(context, null);
    }

    public GiftAnimView1(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        webpView = new ImageView(context, null);
        // The size is read from DimenUtil only here, so the child keeps the screen dimensions from
        // construction time.
        LayoutParams lp = new LayoutParams(DimenUtil.getScreenWidth(), DimenUtil.getScreenHeight());
        addView(webpView, lp);
    }

    /**
     * The listener is called last, after the flag and gift are cleared, so it already sees
     * isPlaying() as false and can start the next gift at once.
     */
    public void hide() {
        if (!isPlaying) {
            Logger.log(TAG, "hide return for , !isPlaying");
            return;
        }
        Logger.log(TAG, "do hide");
        isPlaying = false;
        webpView.setVisibility(GONE);
        giftInfo = null;
        setVisibility(GONE);
        if (mGiftDisplayListener != null) {
            mGiftDisplayListener.onGiftEnd();
        }
    }

    public boolean isPlaying() {
        // Both must hold, because hide clears both and setGiftInfo sets both only after its null
        // and empty-URL checks pass.
        return giftInfo != null && isPlaying;
    }

    public void setGiftDisplayListener(GiftDisplayView.GiftDisplayListener listener) {
        mGiftDisplayListener = listener;
    }

    /**
     * A null gift or an empty dynamicUrl leaves the current state untouched, and no onGiftEnd
     * follows from such a call.
     */
    public void setGiftInfo(GiftInfo info, boolean horizontal) {
        if (info == null) {
            Logger.log(TAG, "setGiftInfo return for giftInfo is null");
            return;
        }
        String dynamicUrl = info.dynamicUrl;
        if (TextUtils.isEmpty(dynamicUrl)) {
            Logger.log(TAG, "setGiftInfo return for giftInfo dynamicUrl empty");
            return;
        }

        // State is set before the load starts because the Glide callbacks call hide, which does
        // nothing unless isPlaying is already true.
        this.giftInfo = info;
        isPlaying = true;
        webpView.setVisibility(VISIBLE);
        setVisibility(VISIBLE);
        loadGiftAnim(dynamicUrl);
    }

    /**
     * 启动网络下载礼物资源
     */
    private void loadGiftAnim(String dynamicUrl) {
        Logger.log(TAG, "setGiftInfo loadGiftAnim setWebpUri, dynamicUrl:"+dynamicUrl);
        // This is a static field, so the setting applies process-wide to WebpBitmapFactory and not
        // just to this request; the request option below makes the same choice for Glide's WebP
        // downsampler.
        WebpBitmapFactory.sUseSystemDecoder = false;
        Glide.with(getContext())
                .load(Uri.parse(dynamicUrl))
                .set(WebpDownsampler.USE_SYSTEM_DECODER, false)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(@NonNull Drawable resource, @NonNull Object model, Target<Drawable> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                        try {
                            // If Glide delivers any other Drawable type, this cast throws, and the
                            // outer catch hides the gift instead of leaving it on screen.
                            WebpDrawable webpDrawable = (WebpDrawable) resource;
                                // Kept in its own try so that a failure while logging does not
                                // reach the outer catch and cancel the gift.
                                try {
                                    Logger.log(TAG, "loadGiftAnim onDataSourceLoaded, dynamicUrl:"+dynamicUrl+", duration:"+webpDrawable.getFrameCount());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            // With a single loop the drawable stops by itself, which triggers
                            // onAnimationEnd and therefore hide.
                            webpDrawable.setLoopCount(1);
                            webpDrawable.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                                @Override
                                public void onAnimationStart(Drawable drawable) {
                                    super.onAnimationStart(drawable);
                                }

                                @Override
                                public void onAnimationEnd(Drawable drawable) {
                                    super.onAnimationEnd(drawable);
                                    // Unregistered first so the callback does not fire again if
                                    // the same drawable is started later.
                                    webpDrawable.unregisterAnimationCallback(this);
                                    Logger.log(TAG, "displayGiftAnim onAnimationStop, dynamicUrl:"+dynamicUrl);
                                    hide();
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                            Logger.log(TAG, "loadGiftAnim onResourceReady failed, dynamicUrl:"+dynamicUrl+", throwable:"+e);
                            hide();
                        }
                        // Returning false lets Glide go on to place the drawable into webpView as
                        // usual.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, @Nullable Object model, @NonNull Target<Drawable> target, boolean isFirstResource) {
                        Logger.log(TAG, "loadGiftAnim onLoadFailed, dynamicUrl:"+dynamicUrl+", throwable:"+e);
                        // A failed download or decode ends the gift at once, so the listener still
                        // learns that the gift is over.
                        hide();
                        return false;
                    }
                })
                .into(webpView);
    }
}
