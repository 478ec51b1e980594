/*
 * Plays one Lottie gift animation from a URL in a box 70% of the screen width and half its height,
 * and reports when it ends. setGiftInfo checks the gift and records it, then sets the URL on the
 * LottieAnimationView. It attaches failure and animator listeners that all route to hide, then
 * starts playback. hide clears the playing state and then calls the GiftDisplayListener's
 * onGiftEnd, which is how a host learns it can show the next gift.
 */
package com.zebra.gift.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieListener;
import com.zebra.common.model.GiftInfo;

import androidx.annotation.NonNull;

import logging.Logger;

import util.DimenUtil;

public class GiftAnimView2 extends FrameLayout {
    public LottieAnimationView webpView;
    private GiftDisplayView.GiftDisplayListener mGiftDisplayListener;

    private GiftInfo giftInfo;
    private final String TAG = "GIFT-GiftAnimView";
    private boolean isPlaying = false;
    private Animator.AnimatorListener mAnimatorListener;

    public GiftAnimView2(Context context) {
        this(context, null);
    }

    public GiftAnimView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftAnimView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        webpView = new LottieAnimationView(context, null);
        // A repeat count of 0 plays the animation once, so onAnimationEnd fires after one pass.
        webpView.setRepeatCount(0);
        // For example, a 1080 by 1920 screen gives 756 by 960 pixels, with the width truncated by
        // the int cast.
        LayoutParams lp = new LayoutParams((int) (DimenUtil.getScreenWidth()*0.7), DimenUtil.getScreenHeight()/2);
        addView(webpView, lp);
    }

    /**
     * End, cancel and load failure can all reach here for the same gift; the isPlaying guard lets
     * only the first of them hide the view and call onGiftEnd.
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
        // setGiftInfo makes only the child visible again, so whoever shows the next gift must also
        // make this view visible, as GiftDisplayView does before calling it.
        setVisibility(GONE);
        if (mGiftDisplayListener != null) {
            mGiftDisplayListener.onGiftEnd();
        }
    }

    public boolean isPlaying() {
        return giftInfo != null && isPlaying;
    }

    public void setGiftDisplayListener(GiftDisplayView.GiftDisplayListener listener) {
        mGiftDisplayListener = listener;
    }

    public void setGiftInfo(GiftInfo info, boolean horizontal) {
        if (info == null) {
            Logger.log(TAG, "setGiftInfo return for giftInfo is null");
            return;
        }
        if (TextUtils.isEmpty(info.dynamicUrl)) {
            Logger.log(TAG, "setGiftInfo return for giftInfo dynamicUrl empty");
            return;
        }

        this.giftInfo = info;
        isPlaying = true;
        webpView.setVisibility(VISIBLE);
        webpView.setAnimationFromUrl(info.dynamicUrl);
        webpView.setFailureListener(new LottieListener<Throwable>() {
            @Override
            public void onResult(Throwable throwable) {
                Logger.log(TAG, "setGiftInfo exception -> "+throwable);
                hide();
            }
        });

        // The previous gift's listener is removed first; otherwise one listener per past gift
        // would pile up and each would call hide on later animations.
        if (mAnimatorListener != null) {
            webpView.removeAnimatorListener(mAnimatorListener);
        }
        mAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animator) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animator) {
                hide();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animator) {
                // A cancel is handled like a normal end, so a stopped animation still releases the
                // gift.
                hide();
            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animator) {

            }
        };
        webpView.addAnimatorListener(mAnimatorListener);

        webpView.playAnimation();
    }
}
