/*
 * Queues incoming gifts and plays them one at a time through a single GiftAnimView2. appendGift
 * queues gifts only while show has activated the view; otherwise it retries later and finally
 * drops them. pollGift takes the next gift that has a URL and posts its start to the UI thread.
 * When the animation view finishes, it calls onGiftEnd, which polls again, so the queue drains
 * gift by gift. hide and show both clear the queue and flip isActivated.
 */
package com.zebra.gift.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.RelativeLayout;

import com.zebra.common.model.GiftInfo;

import logging.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import subscribers.SubscriberAdapter;

import util.ThreadUtils2;

public class GiftDisplayView extends RelativeLayout {
    private static final String TAG = "GIFT-GiftDisplayView";

    /**
     * Gifts are appended at the tail, and pollGift always takes from the head.
     */
    private final LinkedList<GiftInfo> giftQueue = new LinkedList<>();
    @SuppressLint("HandlerLeak")
    private Handler giftHandler = new Handler();

    private GiftAnimView2 giftAnimView;

    /**
     * Bound to the animation view in initView, so every finished gift triggers the next poll.
     */
    private final GiftDisplayListener giftDisplayListener = () -> pollGift();

    /**
     * Shared by all pending appendGift calls, and reset only when a batch is dropped.
     */
    private int retryTime = 0;
    private boolean isActivated;
    // Set while a gift has been taken from the queue but its posted setGiftInfo has not run yet.
    private volatile boolean isStarting;

    public GiftDisplayView(Context context) {
        super(context,null);
        initView(context);
    }

    private void addQueue(GiftInfo gift) {
        giftQueue.add(gift);
        Logger.log(TAG, "appendGift added to queue, size: " + giftQueue.size());
    }

    private void initView(Context context) {
        giftAnimView = new GiftAnimView2(context);
        addView(giftAnimView);
        giftAnimView.setGiftDisplayListener(giftDisplayListener);
    }

    private void pollGift() {
        try {
            Logger.log(TAG, "pollGift start");
            // A gift that is starting or playing is never replaced; the next one waits for
            // onGiftEnd.
            if (isStarting || (giftAnimView != null && giftAnimView.isPlaying())) {
                Logger.log(TAG, "pollGift return for anim is playing");
                return;
            }
            Iterator it = giftQueue.iterator();
            while (it.hasNext()) {
                GiftInfo gift = (GiftInfo) it.next();
                Logger.log(TAG, "pollGift handle gift:" + gift);
                // Each entry is removed before it is checked, so gifts with an empty dynamicUrl
                // are discarded. A null entry is removed and then throws into the catch, which
                // leaves later gifts for the next poll.
                it.remove();
                if (TextUtils.isEmpty(gift.dynamicUrl)) {
                    continue;
                }
                showFullScreenGift(gift);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFullScreenGift(GiftInfo giftInfo) {
        Logger.log(TAG, "pollGift display gift webp:" + giftInfo);
        // Set before posting, so a pollGift that runs before the post executes does not start a
        // second gift.
        isStarting = true;
        ThreadUtils2.runOnUiThread(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                try {
                    GiftDisplayView.this.giftAnimView.setVisibility(VISIBLE);
                    GiftDisplayView.this.giftAnimView.setGiftInfo(giftInfo, true);
                } finally {
                    // Cleared in finally, so an exception from setGiftInfo cannot leave polling
                    // blocked.
                    isStarting = false;
                }
            }
        });
    }

    public void appendGift(GiftInfo gift) {
        if (gift == null) {
            return;
        }
        List<GiftInfo> arr = new ArrayList<>();
        arr.add(gift);
        appendGift(arr);
    }

    /**
     * 隐藏礼物界面，并清除所有数据，保证界面属于空闲状态，这样可以新的礼物
     */
    public void hide() {
        Logger.log(TAG, "do hide");
        giftQueue.clear();

        // 在show之前，调用这里失效
        isActivated = false;
        ThreadUtils2.runOnUiThread(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                GiftDisplayView.this.setVisibility(GONE);
                // If a gift is playing, its hide calls onGiftEnd, which polls, finds the cleared
                // queue empty and stops.
                GiftDisplayView.this.giftAnimView.hide();
            }
        });
    }

    public void onDestroy() {
        if (giftHandler != null) {
            // Cancels everything pending on giftHandler; setting it to null makes a second call do
            // nothing.
            giftHandler.removeCallbacksAndMessages(null);
            giftHandler = null;
        }
    }

    /**
     * Implemented here by giftDisplayListener; the animation views call onGiftEnd from hide after
     * a gift stops.
     */
    public interface GiftDisplayListener {
        void onGiftEnd();
    }

    /**
     * 最好在页面观察到可见之后，才进行调用
     */
    public void show() {
        Logger.log(TAG, "do show");
        // Clearing here discards any gifts queued before show.
        giftQueue.clear();

        // 在show之前，调用这里失效
        isActivated = true;
        ThreadUtils2.runOnUiThread(new SubscriberAdapter<Integer>() {
            @Override
            public void onNext(Integer integer) {
                GiftDisplayView.this.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * 外面不需要进行show()早于礼物到来，才进行播放，内部已经做出处理
     * 1，如果被内部主动隐藏了，那么在礼物到来时候，也不会接受
     * 2，可以每次上屏的时候，直接继续进行上屏
     */
    public void appendGift(List<GiftInfo> gifts) {
        if (!isActivated) {
            // Trace with retryTime 0: the first call sets it to 1 and retries after 1000 ms, and
            // that retry sets it to 2 and retries again. The third call sees 2 > 1, resets the
            // counter and drops the gifts, so an inactive view waits about two seconds in all. A
            // show in between lets a retry queue them.
            if (retryTime > 1) {
                retryTime = 0;
                Logger.log(TAG, "appendGift return for isActivated = false");
                return;
            }
            retryTime ++;
            Logger.log(TAG, "appendGift delay 1s for isActivated = false");
            ThreadUtils2.runOnUiThreadDelayed(new SubscriberAdapter<Integer>() {
                @Override
                public void onNext(Integer integer) {
                    GiftDisplayView.this.appendGift(gifts);
                }
            },1000L);
            return;
        }
        Logger.log(TAG, "appendGift "+gifts.size());
        for (GiftInfo gift : gifts) {
            addQueue(gift);
        }
        pollGift();
    }
}
