/*
 * A ConstraintLayout panel with a default action, voice and video actions that appear on
 * expansion, a quick-action group, and an image banner with a dot indicator. The arrow and its
 * label toggle between STATE_DEFAULT and STATE_EXPANDED; both directions go through
 * applyMenuCollapse, which animates the change with a delayed AutoTransition, and each action tap
 * notifies OnSollatixMenuClickListener and then collapses. The quick group and the banner group
 * exclude each other, and setVisibility(boolean) pauses or resumes banner autoplay along with the
 * panel.
 */
package com.zebra.common.sollatix;

import android.content.Context;
import android.graphics.Color;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;
import com.zebra.common.ui.ScaleCircleNavigator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.common.ResourceIds;

public class SollatixMenuLayout extends ConstraintLayout implements View.OnClickListener {

    public static final int STATE_DEFAULT = 0;
    public static final int STATE_EXPANDED = 1;

    /**
     * Default length in milliseconds of the expand and collapse transition; setAnimationDuration
     * overrides it.
     */
    public static final int DEFAULT_DURATION_MS = 200;

    private int mState = STATE_DEFAULT;
    /**
     * Gates the video group: applyMenuCollapse only shows or hides it while this is true.
     */
    private boolean mQuickSollatixEnabled;
    private int mDuration = DEFAULT_DURATION_MS;

    private OnSollatixMenuClickListener mOnSollatixMenuClickListener;
    private OnExpandStateListener mOnExpandStateListener;

    private View mGroupQuickSollatix;
    private View mGroupVideo;
    private View mGroupVoice;
    private Banner activityBanner;
    private View mGroupActivityBanner;
    private MagicIndicator activityBannerIndicator;
    /**
     * Stays null until setActivityBannerData receives a non-empty list; once set, later data goes
     * to the existing banner, and setVisibility(boolean) may start or stop autoplay.
     */
    public ActivityBannerAdapter mBannerAdapter;

    private TextView mArrowText;
    private ImageView mArrowIv;

    public SollatixMenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public SollatixMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SollatixMenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View.inflate(context, ResourceIds.LayoutIds.merge_sollatix, this);
        mGroupQuickSollatix = findViewById(ResourceIds.ViewIds.groupQuickSollatix);
        mGroupVideo = findViewById(ResourceIds.ViewIds.groupSollatixVideo);
        mGroupVoice = findViewById(ResourceIds.ViewIds.groupSollatixVoice);
        mGroupActivityBanner = findViewById(ResourceIds.ViewIds.groupActivityBanner);
        activityBanner = findViewById(ResourceIds.ViewIds.activityBanner);
        activityBannerIndicator = findViewById(ResourceIds.ViewIds.activityBannerIndicator);
        mArrowText = findViewById(ResourceIds.ViewIds.sollatixArrowText);
        mArrowIv = findViewById(ResourceIds.ViewIds.sollatixArrow);
        // Sets the initial collapsed look without animation or listener calls; it must follow the
        // view lookups above because it touches those views.
        collapseMenu(false);
        findViewById(ResourceIds.ViewIds.bgSollatixVoice).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.bgSollatixVideo).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.bgSollatixDefault).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.sollatixArrow).setOnClickListener(this);
        findViewById(ResourceIds.ViewIds.sollatixArrowText).setOnClickListener(this);
    }

    /**
     * With animate true the collapse runs through onCollapse, animating and notifying
     * OnExpandStateListener; with false the views are set directly, video is hidden whatever the
     * quick flag, and no listener is called.
     */
    public void collapseMenu(boolean animate) {
        if (animate) {
            onCollapse();
        } else {
            mGroupVideo.setVisibility(GONE);
            mGroupVoice.setVisibility(GONE);
            mArrowText.setText(app.res.ResourceIds.StringIds.sollatix_menu_expand);
            mArrowIv.setRotation(0f);
            mState = STATE_DEFAULT;
        }
    }

    /**
     * 是否展开
     */
    public boolean isExpanded() {
        return mState == STATE_EXPANDED;
    }

    /**
     * Read from the banner group's visibility rather than a stored flag.
     */
    public boolean isActivityBannerEnabled() {
        return mGroupActivityBanner.getVisibility() == View.VISIBLE;
    }

    /**
     * 是否支持快速搭讪
     */
    public boolean isQuickSollatixEnabled() {
        return mQuickSollatixEnabled;
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Each action button reports its tap and then collapses, so onCollapsed fires even when
        // the menu was already collapsed.
        if (vId == ResourceIds.ViewIds.bgSollatixVoice) {
            if (mOnSollatixMenuClickListener != null) {
                mOnSollatixMenuClickListener.onVoiceClicked();
            }
            onCollapse();
        } else if (vId == ResourceIds.ViewIds.bgSollatixVideo) {
            if (mOnSollatixMenuClickListener != null) {
                mOnSollatixMenuClickListener.onVideoClicked();
            }
            onCollapse();
        } else if (vId == ResourceIds.ViewIds.bgSollatixDefault) {
            if (mOnSollatixMenuClickListener != null) {
                mOnSollatixMenuClickListener.onDefaultClicked(true);
            }
            onCollapse();
        } else if ((vId == ResourceIds.ViewIds.sollatixArrowText) || vId == ResourceIds.ViewIds.sollatixArrow) {
            // The arrow and its label share one toggle driven by mState.
            if (mState == STATE_DEFAULT) {
                onExpanded();
            } else if (mState == STATE_EXPANDED) {
                onCollapse();
            }
        }
    }

    public void setActivityBannerData(List<ActivityBannerBean> mBannerDatas) {
        // A null or empty list, or a missing banner view, returns without touching the current
        // banner or indicator.
        if (mGroupActivityBanner == null || activityBanner == null || activityBannerIndicator == null ||mBannerDatas==null|| mBannerDatas.isEmpty()) {
            return;
        }
        // The adapter and its click forwarding are set up once; later calls only hand the new list
        // to the existing banner.
        if (mBannerAdapter == null) {
            mBannerAdapter = new ActivityBannerAdapter(mBannerDatas);
            activityBanner.setAdapter(mBannerAdapter);
            activityBanner.setOnBannerListener((OnBannerListener<ActivityBannerBean>) (data, position) -> {
                if (mOnSollatixMenuClickListener != null) {
                    mOnSollatixMenuClickListener.onBannerClicked(data);
                }
            });
        } else {
            activityBanner.setDatas(mBannerDatas);
        }
        // Forwards the banner's page events to the indicator so its dots follow swipes and
        // auto-scroll.
        activityBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                activityBannerIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                activityBannerIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                activityBannerIndicator.onPageSelected(position);
            }
        });
        // The navigator is rebuilt on each call with one circle per item, so the dot count matches
        // the list just passed in.
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(getContext());
        circleNavigator.setFollowTouch(false);
        circleNavigator.setCircleCount(mBannerDatas.size());
        circleNavigator.setCircleSpacing(ConvertUtils.dp2px(4));
        // Equal maximum and minimum radius of 2.5 dp keep every dot the same size; selected and
        // normal dots differ only by colour, opaque white against white at 0x80 alpha.
        circleNavigator.setMaxRadius(ConvertUtils.dp2px(2.5f));
        circleNavigator.setMinRadius(ConvertUtils.dp2px(2.5f));
        circleNavigator.setSelectedCircleColor(Color.parseColor("#FFFFFFFF"));
        circleNavigator.setNormalCircleColor(Color.parseColor("#80FFFFFF"));
        // Tapping a dot moves the banner to that page.
        circleNavigator.setCircleClickListener(new ScaleCircleNavigator.OnCircleClickListener() {
            @Override
            public void onClick(int index) {
                if (activityBanner != null) {
                    activityBanner.setCurrentItem(index);
                }
            }
        });
        activityBannerIndicator.setNavigator(circleNavigator);
        if (mBannerDatas.size() == 1) {
            //只有一张图时不显示指示器
            activityBannerIndicator.setVisibility(GONE);
        } else {
            activityBannerIndicator.setVisibility(VISIBLE);
        }
    }

    /**
     * Enabling the banner first disables the quick group; that call passes false and so does not
     * call back here, which ends the mutual calls.
     */
    public void setActivityBannerEnabled(boolean show) {
        // 当 "活动" 显示时，"快速搭讪"不显示
        if (show) {
            setQuickSollatixEnable(false);
        }
        mGroupActivityBanner.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Read by buildTransition, so it affects only transitions started after this call.
     */
    public void setAnimationDuration(int duration) {
        mDuration = duration;
    }

    public void setOnSollatixMenuClickListener(OnSollatixMenuClickListener listener) {
        mOnSollatixMenuClickListener = listener;
    }

    public void setOnExpandStateListener(OnExpandStateListener listener) {
        mOnExpandStateListener = listener;
    }

    /**
     * Trace: setQuickSollatixEnable(true) stores true, calls setActivityBannerEnabled(false),
     * which hides the banner without calling back, then shows the quick group.
     */
    public void setQuickSollatixEnable(boolean enable) {
        mQuickSollatixEnabled = enable;
        if (enable) {
            //当 "快速搭讪" 显示时，"活动"不显示
            setActivityBannerEnabled(false);
        }
        mGroupQuickSollatix.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * An overload taking a boolean, separate from View.setVisibility(int), which it calls;
     * autoplay is started or stopped only when the banner group is visible and an adapter exists.
     */
    public void setVisibility(boolean visible) {
        this.setVisibility(visible ? View.VISIBLE : View.GONE);
        // 活动事件轮播隐藏时停止轮播
        if (mGroupActivityBanner != null && mGroupActivityBanner.getVisibility() == View.VISIBLE && mBannerAdapter != null) {
            if (visible) {
                activityBanner.start();
            } else {
                activityBanner.stop();
            }
        }
    }

    /**
     * mState changes before the transition and the listener call, so a listener calling isExpanded
     * sees the new state.
     */
    private void onExpanded() {
        mState = STATE_EXPANDED;
        mArrowText.setText(app.res.ResourceIds.StringIds.sollatix_menu_collapse);
        applyMenuCollapse(VISIBLE);
        if (mOnExpandStateListener != null) {
            mOnExpandStateListener.onExpanded2();
        }
    }

    private void onCollapse() {
        mState = STATE_DEFAULT;
        mArrowText.setText(app.res.ResourceIds.StringIds.sollatix_menu_expand);
        applyMenuCollapse(GONE);
        if (mOnExpandStateListener != null) {
            mOnExpandStateListener.onCollapsed();
        }
    }

    /**
     * Shared by expand and collapse: the voice group always follows visibility, the video group
     * only while quick mode is on, and the arrow rotates to 180 degrees when shown and 0 when
     * hidden.
     */
    private void applyMenuCollapse(int visibility) {
        androidx.constraintlayout.widget.ConstraintSet constraintSet = buildTransition();
        if (mQuickSollatixEnabled) {
            constraintSet.setVisibility(ResourceIds.ViewIds.groupSollatixVideo, visibility);
        }
        constraintSet.setVisibility(ResourceIds.ViewIds.groupSollatixVoice, visibility);
        constraintSet.setRotation(ResourceIds.ViewIds.sollatixArrow, visibility == View.VISIBLE ? 180f : 0f);
        constraintSet.applyTo(this);
    }

    @NonNull
    private androidx.constraintlayout.widget.ConstraintSet buildTransition() {
        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(mDuration);
        TransitionManager.beginDelayedTransition(this, transitionSet);
        androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
        constraintSet.clone(this);
        return constraintSet;
    }

    /**
     * Both callbacks have empty defaults, so implementers override only what they need; they fire
     * from the animated expand and collapse paths, not from collapseMenu(false).
     */
    public interface OnExpandStateListener {
        default void onExpanded2() {

        }

        default void onCollapsed() {

        }
    }

    /**
     * All callbacks default to doing nothing, so a listener overrides only the actions it handles.
     */
    public interface OnSollatixMenuClickListener {

        /**
         * 默认搭讪
         */
        default void onDefaultClicked(boolean checkWantYou) {

        }

        /**
         * 视频搭讪
         */
        default void onVideoClicked() {

        }

        /**
         * 语音搭讪
         */
        default void onVoiceClicked() {

        }

        /**
         * 点击banner
         */
        default void onBannerClicked(ActivityBannerBean bean) {

        }
    }
}
