/*
 * Binds one video list item's author panel and like controls to a VideoInfo, and turns taps into
 * follow, greeting, like, chat and profile actions. onBind stores the item and its user, then
 * handleUserInfo sets which badges and buttons show and attaches the click handlers. Greeting and
 * like requests run on the io scheduler and report back on the main thread. Their success handlers
 * touch views only if the holder still shows the item captured at the tap, because the
 * RecyclerView may have rebound it meanwhile.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideolistcommon.AUIVideoListViewType;
import com.alivc.player.videolist.auivideolistcommon.VideoApi;
import com.alivc.player.videolist.auivideolistcommon.bean.LikeVideoInfo;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.alivc.player.videolist.auivideolistcommon.databinding.ViewVideoListItemBinding;
import com.alivc.player.videolist.auivideolistcommon.listener.OnRecyclerViewItemClickListener;
import com.alivc.player.videolist.auivideolistcommon.listener.PlayerListener;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.sollatix.SollatixApi;
import com.zebra.common.sollatix.SollatixReq;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.SystemConfigManager;

import router.Router;

import prirodex.RouteBuilder;

import router.ServiceFactory;

import app.network.ErrorMessages;

import bus.EventBusHelper;
import com.zebra.login.UserSession;

import app.common.VerifyChecker;

import app.AppContext;

import app.service.GiftPanelCallback;
import app.service.RoomUserManager;

import app.common.ToastUtil;

import java.util.ArrayList;
import java.util.List;


import event.Events;

import app.ui.view.ImageViewExtKt;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Subclasses supply the view type and URL binding. onBind sets the data; clicks read mInfo and
 * mResult when they run, while the greeting and like callbacks use the item captured at the tap.
 */
public abstract class AUIVideoListViewHolder extends RecyclerView.ViewHolder {
    /**
     * View binding for the item layout; the constructor hides its play icon until showPlayIcon is
     * called.
     */
    public ViewVideoListItemBinding binding;

    public VideoInfo mInfo;

    public PlayerListener mOnPlayerListener;

    public OnRecyclerViewItemClickListener mListener;

    public AUIVideoListViewHolder(ViewVideoListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
        binding.ivPlay.setVisibility(View.GONE);
        // The position is read when the click happens, so it follows reordering; it can be
        // RecyclerView.NO_POSITION, and the listener receives it unchecked.
        binding.fmRoot.setOnClickListener(view -> {
            if (mListener != null) {
                mListener.onItemClick(getAdapterPosition());
            }

        });
    }

    /**
     * User of the currently bound item; null means the user views were cleared on the last bind.
     */
    public UserInfo mResult;

    /**
     * True when the bound user's uid equals the signed-in uid; reset to false when there is no
     * user.
     */
    public boolean mIsSelf;


    /**
     * The like icon and count are refreshed on both paths because they come from mInfo, not from
     * the user, so a video without user info still shows its like state.
     */
    private void handleUserInfo() {
        UserInfo result = mResult;
        if (result == null) {
            mIsSelf = false;
            binding.ivAvatar.setImageDrawable(null);
            binding.tvNick.setText("");
            binding.genderAgeBadge.setVisibility(View.INVISIBLE);
            binding.tvOnline.setVisibility(View.GONE);
            binding.verifyBadgeNamed.setVisibility(View.GONE);
            binding.tvFollow.setVisibility(View.GONE);
            binding.tvSollatix.setVisibility(View.GONE);
            binding.tvChat.setVisibility(View.INVISIBLE);
            refreshLike();
            return;
        }
        ImageViewExtKt.loadCenterCropWithPlaceholderAndError(this.binding.ivAvatar, result.getPortrait(), ConvertUtils.dp2px(2.0F), -1);
        binding.tvNick.setText(mResult.getFinalNickName());
        binding.genderAgeBadge.setVisibility(View.VISIBLE);
        // Gender code 1 is passed as a true flag, and the age is turned into text by string
        // concatenation.
        binding.genderAgeBadge.setGenderAge(mResult.gender == 1, mResult.age + "");

        mIsSelf = mResult.uid == UserSession.getUid();
        // The online marker is hidden for the signed-in user's own video even when online is 1.
        boolean isOnline = mResult.online == 1 && !mIsSelf;
        binding.tvOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        binding.verifyBadgeNamed.setVisibility(mResult.namedVerify == 1 ? View.VISIBLE : View.GONE);
        // Follow shows only for another user who is not yet followed.
        binding.tvFollow.setVisibility(mIsSelf || mResult.isFollowed() ? View.GONE : View.VISIBLE);
        binding.tvChat.setVisibility(mIsSelf ? View.INVISIBLE : View.VISIBLE);

        // This overrides the chat visibility set just above: when the first-greeting flag is set,
        // tv_sollatix takes the slot and chat stays INVISIBLE so it keeps its layout space; for
        // the user's own video, both are hidden.
        if (mResult.isFirstSayHello()) {
            //首次展示打招呼
            binding.tvSollatix.setVisibility(mIsSelf ? View.GONE : View.VISIBLE);
            binding.tvChat.setVisibility(View.INVISIBLE);
        } else {
            binding.tvSollatix.setVisibility(View.GONE);
            binding.tvChat.setVisibility(mIsSelf ? View.INVISIBLE : View.VISIBLE);
        }

        //关注
        binding.tvFollow.setOnClickListener(view -> onFollowClick());
        //打招呼
        binding.tvSollatix.setOnClickListener(view -> onSollatixClick());

        //点赞
        binding.ivLike.setOnClickListener(view -> onLikeClick());

        //聊天
        binding.tvChat.setOnClickListener(v -> {
            if (mListener != null)
                mListener.onChatClick(mResult);
        });
        //头像
        binding.ivAvatar.setOnClickListener(v -> onAvatarClick());
        //刷新点赞状态
        refreshLike();
    }

    /**
     * Requires a bound item with user info. When an activity can be resolved from the context, an
     * unverified account stops here; when none resolves, the verification check is skipped. The
     * SystemConfigManager availability check runs after it.
     */
    private void onSollatixClick() {
        if (mInfo == null || mInfo.getUserInfo() == null)
            return;
        // Captured so that the callbacks send and report for the tapped item even if the holder is
        // rebound before the reply.
        final VideoInfo info = mInfo;
        final long uid = info.getUserInfo().uid;
        FragmentActivity activity = (FragmentActivity) com.blankj.utilcode.util.ActivityUtils.getActivityByContext(this.itemView.getContext());
        if (activity != null && !VerifyChecker.checkVerified(activity.getSupportFragmentManager()))
            return;

        if (!SystemConfigManager.getInstance().checkAvailable())
            return;

        SollatixReq req = new SollatixReq();
        req.setRid(uid);
        ServiceFactory.create(SollatixApi.class)
                .sollatixUser(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<SollatixResultBean>() {
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        String errorMsg = ErrorMessages.INSTANCE.getErrorMessage(code, msg);
                        // Each listed numeric code picks its own reaction; any other code only
                        // shows the message that ErrorMessages derives from code and msg.
                        if (code == 60003) {
                            // When a GiftPanelCallback service is registered, it handles the case
                            // through onEmpty; otherwise the /recharge route opens on the top
                            // activity.
                            GiftPanelCallback accountModuleService = Router.getService(GiftPanelCallback.class);
                            if (accountModuleService != null) {
                                accountModuleService.onEmpty();
                            } else {
                                Router.open(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/recharge");
                            }
                        } else if (code == 20008) {
                            EventBusHelper.post(new Events.WarningEvent(errorMsg));
                        } else if (code == 40005) {
                            Router.open(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                            ToastUtil.showStringToast(AppContext.get(), errorMsg);
                        } else if (code == 40006) {
                            VerifyChecker.checkVerifiedDefault();
                        } else {
                            ToastUtil.showStringToast(AppContext.get(), errorMsg);
                        }
                    }

                    @Override
                    public void onResponseSucceed(SollatixResultBean result) {
                        super.onResponseSucceed(result);
                        if (result != null && !TextUtils.isEmpty(result.getToast())) {
                            ToastUtil.showStringToast(AppContext.get(), result.getToast());
                        } else {
                            // Used when the response is null or carries no toast text.
                            ToastUtil.showStringToast(AppContext.get(), "打招呼成功");
                        }

                        // Reference identity: if the holder now shows another item, its buttons
                        // are left alone, so the rebound item does not lose its greeting button.
                        if (mInfo == info) {
                            binding.tvSollatix.setVisibility(View.GONE);
                            binding.tvChat.setVisibility(View.VISIBLE);
                        }

                        List<Long> uids = new ArrayList<>();
                        // The uid is the one captured when the greeting was sent.
                        uids.add(uid);
                        EventBusHelper.post(new Events.ReadMessagesEvent(uids));
                    }
                });
    }

    /**
     * Opens the /profile route with the bound user's uid; does nothing when no user is bound.
     */
    private void onAvatarClick() {
        if (mResult == null)
            return;
        RouteBuilder builder = new RouteBuilder(this.itemView.getContext(), "/profile");
        builder.putLong("uid", mResult.uid);
        Router.navigate(builder);
    }

    /**
     * The button is hidden right after followUser is called, without waiting for a result. If no
     * RoomUserManager service is registered, the tap has no effect.
     */
    private void onFollowClick() {
        if (mResult != null && !mResult.isFollowed()) {
            RoomUserManager playModuleService = Router.getService(RoomUserManager.class);
            if (playModuleService != null) {
                playModuleService.followUser(mResult.uid);
                binding.tvFollow.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Without a bound item the icon and count keep whatever they showed before.
     */
    private void refreshLike() {
        if (mInfo == null)
            return;
        binding.ivLike.setImageResource(mInfo.isVideoLiked() ? com.alivc.player.videolist.auivideolistcommon.R.drawable.ic_video_liked : com.alivc.player.videolist.auivideolistcommon.R.drawable.ic_video_like);
        // The count is shown as a plain decimal, e.g. 1200 gives "1200".
        binding.tvLikeNum.setText(mInfo.videoLikeNum + "");
    }

    /**
     * info must be non-null. If its user info is null, handleUserInfo clears the user views and
     * returns early.
     */
    public void onBind(VideoInfo info) {
        mInfo = info;
        mResult = info.getUserInfo();
        handleUserInfo();
    }

    /**
     * Sends the opposite of the current state (liked true sends false). The views are not toggled
     * locally: the server's videoLiked and videoLikeNum are written into the captured info on
     * success, and on failure only a non-empty msg is shown.
     */
    public void onLikeClick() {
        if (mInfo == null)
            return;
        final VideoInfo info = mInfo;
        ServiceFactory.create(VideoApi.class)
                .likeVideo(info.getId(), !info.isVideoLiked())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseCallback<LikeVideoInfo>() {
                    @Override
                    public void onResponseFailed(int code, String msg) {
                        if (!TextUtils.isEmpty(msg))
                            ToastUtil.showStringToast(AppContext.get(), msg);
                    }

                    @Override
                    public void onResponseSucceed(LikeVideoInfo result) {
                        super.onResponseSucceed(result);
                        if (result != null) {
                            info.videoLiked = result.videoLiked;
                            info.videoLikeNum = result.videoLikeNum;
                            // Posted even when the holder was rebound, so other views showing the
                            // same video id can update.
                            EventBusHelper.post(new Events.VideoLikeEvent(info.getId(), info.videoLikeNum, info.videoLiked));
                            if (mInfo == info)
                                AUIVideoListViewHolder.this.refreshLike();
                        }
                    }
                });
    }

    /**
     * Empty hook for subclasses; it does nothing here.
     */
    public void changePlayState() {
    }

    /**
     * Empty hook for subclasses that take an explicit play state.
     */
    public void changePlayState(boolean isPlay) {
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mListener = onItemClickListener;
    }

    public void setOnPlayerListener(PlayerListener playerListener) {
        this.mOnPlayerListener = playerListener;
    }

    /**
     * Shown state is VISIBLE; hidden state is GONE, matching the constructor's initial state.
     */
    public void showPlayIcon(boolean isShow) {
        binding.ivPlay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Lets the adapter tell subclass item kinds apart.
     */
    abstract public AUIVideoListViewType getViewType();

    /**
     * Subclasses decide how the given URL reaches their player.
     */
    abstract public void bindUrl(String videoUrl);
}
