/*
 * Shows a user's profile screen and the actions on it: calls, chat, follow, report and greeting.
 * onCreate reads the uid, binds views with bindViews and calls the presenter. The presenter's
 * onBusinessSuccess(UserProfile) then stores profile and fills the header, follow button, tags,
 * media gallery, moments, voice clip and muted video player. The shared field profile is null
 * until that callback runs, so most action methods return early until then. EventBus
 * subscriptions, registered in onCreate and removed in onDestroy, keep profile's follow,
 * heart-score and like fields current. The gallery pager and indicator list stay in step through
 * one page callback, and setPlaying plays the video only on page 0.
 */
package com.zebra.profile;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.biz_common.BizRouter;
import com.zebra.common.sollatix.SollatixResultBean;
import com.zebra.common.model.UserProfile;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.SystemConfigManager;
import com.zebra.profile.databinding.ActivityProfileBinding;
import com.zebra.profile.gallery.GalleryAdapter;
import com.zebra.profile.gallery.IndicatorAdapter;
import com.zebra.profile.model.ProfileMedia;
import com.zebra.profile.report.Report1Dialog;

import app.common.AudioPlayer;
import app.common.DeviceIds;
import app.common.FeatureGate;
import app.common.PermissionRequester;
import app.common.PluginGate;
import app.common.VerifyChecker;
import app.common.WebUrls;
import app.online.OnlineStatusManager;
import app.res.ResourceIds;
import app.service.LiveRoomController;
import app.service.RoomUserManager;
import app.service.ResultCallback;
import app.service.TimedSubscriber;
import app.ui.view.ImageViewExtKt;

import app.AppContext;

import bus.EventBusHelper;
import com.zebra.login.UserSession;

import config.AppConfig;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.DimenUtil;

import event.Events;

import heart.HeartStats;

import logging.Logger;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

import androidx.core.view.WindowCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import prirodex.RouteBuilder;

import androidx.core.graphics.Insets;

import recommend.DebounceClickListener;

import router.Router;

import rx.Subscription;

import toast.MemeToast;
import com.blankj.utilcode.util.ActivityUtils;

/**
 * 用户资料页面
 */
@route.Route(path = "/profile1")
public class ProfileActivity extends AppCompatActivity
        implements ProfileContract.ProfileSollatixView, View.OnClickListener, GalleryAdapter.OnMediaClickListener {

    /**
     * Bound to the main looper so delayed banner tasks touch views on the UI thread; onDestroy
     * removes every pending callback so none runs after the views are gone.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    /**
     * View binding inflated in onCreate; every view lookup in this class goes through it or
     * through the fields cached from it in bindViews.
     */
    public ActivityProfileBinding binding;

    /**
     * Created in onCreate and given this activity as its view, so its results come back through
     * the ProfileSollatixView callbacks implemented here.
     */
    public ProfilePresenter presenter;

    /**
     * Feeds the horizontal pager; onMediaClick reads its data back to build the photo list for the
     * full-screen gallery.
     */
    public GalleryAdapter galleryAdapter;
    /**
     * Drives the thumbnail strip under the pager; it holds the same items as galleryAdapter, built
     * from the thumbnail URLs.
     */
    public IndicatorAdapter indicatorAdapter;
    /**
     * Uid of the profile shown, read in onCreate; it defaults to the signed-in user's uid when the
     * intent carries none.
     */
    public long profileUid;
    /**
     * True when profileUid equals the signed-in uid; bindViews and onCreate read it to hide
     * report, chat, greeting and follow buttons and to show the edit button.
     */
    public boolean isSelf;
    /**
     * Set by applyGenderVisibility; while true, media clicks and the moment list do nothing.
     */
    public boolean restricted;
    /**
     * Only ever assigned a non-null value, in onBusinessSuccess(UserProfile), so once loaded it
     * stays non-null for the life of the activity.
     */
    @Nullable
    public UserProfile profile;
    public Group namedVerifyGroup;
    public TextView nicknameView;
    public CheckedTextView followToggle;
    public VerifyBadge verifyBadge;
    public TextView signatureView;
    public Flow tagFlow, locationFlow, infoFlow;
    public CallButtonV3 callButton;
    public CallButtonV3 followButton;
    public ZbConfirmDialog confirmDialog;
    public ConstraintLayout contentLayout;
    public ViewPager2 galleryPager;
    public RecyclerView indicatorList;
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Fetched lazily in refreshCallConfig; applyGenderVisibility reads it later, so
     * refreshCallConfig must run first.
     */
    public RoomUserManager userService;
    /**
     * Held while sendHeart waits for its delayed result; the result handler clears it and
     * onDestroy unsubscribes it if it is still active.
     */
    public Subscription heartSubscription;
    /**
     * Replaced on every startCall, so only the latest permission request is referenced.
     */
    public PermissionRequester<ProfileActivity> callRequest;
    /**
     * Taken lazily from AudioPlayer.getInstance() on the first voice tap; stopAudio drops it only
     * when it was playing.
     */
    public AudioPlayer audioPlayer;
    /**
     * Created in initPlayer only when the profile has both a video and a thumbnail; it stays null
     * otherwise, and most playback code checks for that.
     */
    public AliPlayer player;
    /**
     * Last state applied by setPlaying; onResume restarts the player only when it is true.
     */
    public boolean isPlaying = false;

    /**
     * Hide the visit tips banner
     */
    private void hideHint() {
        // Runs from the task that showHint posts 5000 ms after showing the banner.
        binding.llSollatix.setVisibility(View.GONE);
    }

    /**
     * Show the visit tips banner and hide it again after five seconds
     */
    private void showHint() {
        // The tips banner k is shown only while banner f is hidden, so the two are never visible
        // together. onBusinessSuccess(SollatixResultBean) does the reverse swap.
        if (View.GONE == binding.groupSollatixSuc.getVisibility()) {
            // The banner needs the profile's tip text, star rating and portrait, so nothing is
            // shown before the profile has loaded.
            if (null == profile) {
                return;
            }
            binding.llSollatix.setVisibility(View.VISIBLE);
            binding.tvTip.setText(profile.visitTips);
            binding.rbWait5s.setRating(profile.star);
            ImageViewExtKt.loadWithRadius(binding.ivWait5sAvatar, profile.getPortrait(), 0, ConvertUtils.dp2px(8.f));
            // Because onBusinessSuccess(UserProfile) posts showHint 5000 ms after loading, the
            // banner appears at about 5 s and is hidden at about 10 s.
            handler.postDelayed(this::hideHint, 5000);
        }
    }

    /**
     * Order matters: the binding must exist before the insets listener and bindViews, isSelf must
     * be set before bindViews reads it, and the presenter call comes last so its callbacks find
     * the views ready.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Draws behind the system bars; applyInsets then pushes the top spacer and bottom area
        // clear of them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        binding = ActivityProfileBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        ViewCompat.setOnApplyWindowInsetsListener(root, this::applyInsets);

        Intent intent = getIntent();
        // The uid extra is read as an int first; if it is missing or was stored as a long the int
        // read yields -1, so the long read is used. For example, a long extra 123 gives -1 here
        // and then 123 below. An int extra of -1 also falls through, to the session uid.
        final int mockUid = intent.getIntExtra("uid", -1);
        profileUid = mockUid == -1 ? intent.getLongExtra("uid", UserSession.getUid()) : mockUid;
        isSelf = profileUid == UserSession.getUid();
        // bindViews reads isSelf, so it must run after isSelf is set.
        bindViews(binding);

        binding.profileReport.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        presenter = new ProfilePresenter(this);
        presenter.unlockMedia(profileUid);

        // Registers the @Subscribe methods below; onDestroy unregisters them.
        EventBusHelper.register(this);
    }

    /**
     * Gives topSpace a top margin equal to the status bar height and profileBottomArea a bottom
     * margin equal to the system bar bottom inset. For example, a 72 px status bar gives topSpace
     * a 72 px top margin. Returning CONSUMED stops the insets from reaching child views.
     */
    private WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        layoutParams.topMargin = systemBars.top;
        Insets systemBars2 = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.profileBottomArea.getLayoutParams();
        layoutParams2.bottomMargin = systemBars2.bottom;
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Checks run in this order: heart lock for a female viewer when the profile's heartScore is
     * below 1.0 (shows a dialog), plugin mode (does nothing), unloaded profile, verification, then
     * the price check. The call goes to openRecharge("voice_call") when the price check fails, and
     * to startCall(1) otherwise.
     */
    public final void startVoiceCall() {
        RoomUserManager userService = Router.getService(RoomUserManager.class);
        // A missing current user counts as not a woman, so the heart lock is skipped.
        boolean isWoman = null != userService.getCurrentUser() && userService.getCurrentUser().isWoman();
        if (profile != null && profile.heartScore < 1.0 && isWoman) {
            showHeartLockDialog();
            return;
        }
        boolean isPlugin = PluginGate.isPluginEnabled(this);
        if (isPlugin) {
            return;
        }
        if (profile == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
            return;
        }
        if (!checkCallPrice(profile.voicePrice, true, false)) {
            openRecharge("voice_call");
        } else {
            startCall(1);//语音
        }
    }

    /**
     * Returns FeatureGate.isEnabled for the given price and call kind; a false result sends the
     * caller to openRecharge instead of starting the call.
     */
    public final boolean checkCallPrice(int price, boolean voice, boolean video) {
        return FeatureGate.isEnabled(price, false, voice, video);
    }

    /**
     * Same gate sequence as startVoiceCall, but it uses videoPrice, recharge source "video_call"
     * and call type 2, and it also tolerates a missing RoomUserManager.
     */
    public final void startVideoCall() {
        RoomUserManager userManager = Router.getService(RoomUserManager.class);
        boolean isWoman = userManager != null
                && null != userManager.getCurrentUser() && userManager.getCurrentUser().isWoman();
        if (profile != null && profile.heartScore < 1.0 && isWoman) {
            showHeartLockDialog();
            return;
        }
        boolean isPlugin = PluginGate.isPluginEnabled(this);
        if (isPlugin) {
            return;
        }
        if (profile == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
            return;
        }
        if (!checkCallPrice(profile.videoPrice, false, true)) {
            openRecharge("video_call");
        } else {
            startCall(2);//视频
        }
    }

    /**
     * Needs a loaded profile and a verified viewer; it then hands the profile's uid to
     * presenter.showMedia.
     */
    public final void sendSollatix() {
        if (profile == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
            return;
        }
        presenter.showMedia(profile.getUid());
    }

    /**
     * Marks the conversation read by posting ReadMessagesEvent with a one-element uid list. For a
     * female viewer it also sets sayHello to 1, then swaps the tips banner for the success group.
     */
    @Override
    public void onBusinessSuccess(SollatixResultBean result) {
        if (profile != null) {
            List<Long> uids = new ArrayList<>();
            uids.add(profile.uid);
            EventBusHelper.post(new Events.ReadMessagesEvent(uids));
        }
        if (((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().isWoman()) {
            if (profile != null) {
                this.profile.sayHello = 1;
            }
        }
        if (binding.llSollatix.getVisibility() == View.VISIBLE) {
            binding.llSollatix.setVisibility(View.GONE);
        }
        if (binding.groupSollatixSuc.getVisibility() == View.GONE) {
            binding.groupSollatixSuc.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures leave the screen as it was.
     */
    @Override
    public void onBusinessFailed(String errorMessage) {
    }

    /**
     * Joins the profile owner's room through LiveRoomController after the profile and verification
     * checks; an exception from the service lookup or the join is printed and swallowed.
     */
    public final void startChat() {
        if (profile == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
            return;
        }

        try {
            LiveRoomController liveRoomService = Router.getService(LiveRoomController.class);
            if (liveRoomService != null) {
                liveRoomService.joinRoom(profile.uid, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the new blocked flag on the loaded profile and shows a top-aligned toast; excluded
     * selects which of the two messages is shown.
     */
    @Override
    public void onVisibilityChanged(boolean excluded) {
        if (null != profile) {
            profile.setBlack(excluded);
        }

        // The y offset is computed with integer math, divided before multiplied. For example,
        // ScreenUtils.getScreenHeight() = 2340 gives 2340 / 5 * 4 = 1872.
        MemeToast toast = new MemeToast(AppContext.get(), excluded ? "拉黑成功" : "该用户已从黑名单移除", Gravity.TOP, 0, ScreenUtils.getScreenHeight() /5 * 4);
        toast.show();
    }

    /**
     * Dispatches by view id. Both follow ids end in toggleFollow, and the greeting id chooses chat
     * or greeting by the viewer's gender, as the debounced listener in bindViews does.
     */
    @Override
    public void onClick(View v) {
        final int vid = v.getId();
        if (vid == R.id.backBtn) {
            finish();
        } else if (vid == R.id.profileReport) {
            openReportDialog();
        } else if (vid == R.id.profileEdit) {
            openEditProfile();
        } else if (vid == R.id.profileMsg) {
            startChat();
        } else if (vid == R.id.profileSollatix) {
            boolean isWoman = ((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().isWoman();
            if (isWoman) {
                startChat();
            } else {
                sendSollatix();
            }
        } else if (vid == R.id.profileFollow) {
            toggleFollow();
        } else if (vid == R.id.profileFollowButton) {
            toggleFollow();
        }
    }

    /**
     * Caches binding views in fields and wires listeners. setupGallery is called only after
     * galleryPager and indicatorList are assigned, because it uses both fields.
     */
    public final void bindViews(ActivityProfileBinding binding) {
        binding.backBtn.setOnClickListener(this);
        binding.profileReport.setOnClickListener(this);
        namedVerifyGroup = binding.groupVerify;
        galleryPager = binding.profileGallery;
        indicatorList = binding.profileIndicator;
        setupGallery();
        nicknameView = binding.profileNickName;
        followToggle = binding.profileFollow;
        verifyBadge = binding.genderAgeBadge;
        signatureView = binding.profileSignature;
        tagFlow = binding.profileInterestFlow;
        locationFlow = binding.profileLocationFlow;
        infoFlow = binding.profileInfoFlow;
        contentLayout = binding.profileConstraintLayout;
        binding.profileEdit.setVisibility(isSelf ? View.VISIBLE : View.GONE);
        if (isSelf) {
            binding.profileEdit.setOnClickListener(this);
        }
        callButton = binding.profileMsg;
        followButton = binding.profileFollowButton;
        callButton.setOnClickListener(this);
        callButton.setName("私信");
        callButton.setCallType(CallButtonV3.CallType.Msg);
        followButton.setOnClickListener(this);
        binding.ivLevel.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                JSONObject json = new JSONObject();
                try {
                    json.put("link", WebUrls.getMaleRankUrl() + "?timemills=" + TimeUtils.getNowMills() + "&rid=" + profileUid);
                } catch (JSONException e) {
                }
            }
        });

        // Debounced, so rapid taps send at most one greeting or chat request per throttle window.
        binding.profileSollatix.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                RoomUserManager userService = Router.getService(RoomUserManager.class);
                if (userService.getCurrentUser().isWoman()) {
                    startChat();
                } else {
                    sendSollatix();
                }
            }
        });

        // Tapping the success backdrop only hides the success group.
        binding.viewSollatixSucBg.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                binding.groupSollatixSuc.setVisibility(View.GONE);
            }
        });

        // Opens chat first, then hides the success group.
        binding.tvSollatixSucGo.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                startChat();
                binding.groupSollatixSuc.setVisibility(View.GONE);
            }
        });

        // An empty listener still makes the cover clickable, so taps on the banner's background
        // are consumed and never reach the views beneath it.
        binding.viewWait5sBgCover.setOnClickListener(new DebounceClickListener() {});

        // Own profile: greeting, chat and follow buttons are hidden.
        binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.profileMsg.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        followButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        followToggle.setOnClickListener(this);
        boolean isWoman = ((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().isWoman();
        // For a signed-in woman, button U is hidden even on other users' profiles, D1 reads "私聊"
        // and l is shown. The sollatix buttons also route her to chat instead of an sollatix.
        if (isWoman) {
            this.binding.profileMsg.setVisibility(View.GONE);
            this.binding.tvSollatix.setText("私聊");
            this.binding.profileShadow.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inflates the tag layout without a parent, so the parent's default layout params apply on
     * addView. A generated id is set because ConstraintLayout's Flow tracks its members by id;
     * callers pass the result to Flow.addView, which records that id.
     */
    public final View createTagView(ViewGroup parent, String text) {
        SleTextButton tagView = (SleTextButton) LayoutInflater.from(this).inflate(R.layout.item_profile_tag, null);
        tagView.setText(text);
        int viewId = View.generateViewId();
        tagView.setId(viewId);
        parent.addView(tagView);
        return tagView;
    }

    /**
     * Builds a vertical column with a grey unit line over a larger dark name line, gives it a
     * generated id and adds it to parent.
     */
    public final View createStatItem(ViewGroup parent, String unit, String name) {
        LinearLayout v = new LinearLayout(parent.getContext());
        v.setOrientation(LinearLayout.VERTICAL);
        v.setGravity(Gravity.CENTER_HORIZONTAL);

        // Each stat item gets a third of ScreenUtils.getAppScreenWidth() minus 50dp. For example, 1080 px minus 150 px
        // (50dp at density 3) gives 930, so each item is 310 px wide.
        int width = ScreenUtils.getAppScreenWidth() - DimenUtil.dp2px(50.0F);
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(width / 3, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(14);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(unit);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        v.addView(tv);

        tv = new TextView(parent.getContext());
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#222222"));
        tv.setText(name);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        tv.setPadding(0, DimenUtil.dp2px(6.0F), 0, 0);
        v.addView(tv);

        int viewId = View.generateViewId();
        v.setId(viewId);
        parent.addView(v);
        return v;
    }

    /**
     * Builds a 28dp-high centered column holding one grey label and adds it to parent; unlike the
     * other builders, it sets no id.
     */
    public final View createInfoItem(ViewGroup parent, String name) {
        LinearLayout v = new LinearLayout(parent.getContext());
        v.setOrientation(LinearLayout.VERTICAL);
        v.setGravity(Gravity.CENTER);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ConvertUtils.dp2px(28f));
        v.setLayoutParams(layoutParams);

        TextView tv = new TextView(parent.getContext());
        tv.setTextSize(16);
        tv.setTextColor(Color.parseColor("#999999"));
        tv.setText(name);
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        v.addView(tv);
        parent.addView(v);

        return v;
    }

    /**
     * Chooses unfollow or follow from the profile's current state. The button is not changed here;
     * onEvent(Events.FollowEvent) updates it and profile.isFollow when a matching event arrives.
     */
    public final void toggleFollow() {
        if (profile == null) {
            return;
        }

        RoomUserManager user_service = Router.getService(RoomUserManager.class);
        if (profile.isFollowed()) {
            if (user_service != null) {
                user_service.unfollowUser(profile.uid);
            }
        } else {
            if (user_service != null) {
                user_service.followUser(profile.uid);
            }
        }
    }

    /**
     * Routes to the recharge screen, tagging the source ("voice_call" or "video_call") and passing
     * profileUid as sessionID.
     */
    public final void openRecharge(String from) {
        RouteBuilder rb = new RouteBuilder(this, "/recharge");
        rb.withString("from", from);
        rb.withLong("sessionID", profileUid);
        Router.navigate(rb);
    }

    /**
     * groupVerify is shown only when OnlineStatusManager counts the state as busy.
     */
    public final void updateOnlineStatus(int state) {
        boolean g = OnlineStatusManager.getInstance().isBusyStatus(state);
        namedVerifyGroup.setVisibility(g ? View.VISIBLE : View.GONE);
    }

    /**
     * Also initializes userService for applyGenderVisibility. A missing current user throws inside
     * the try and is only logged.
     */
    public final void refreshCallConfig() {
        try {
            if (null == userService) {
                userService = Router.getService(RoomUserManager.class);
            }
            updateVideoMinutes(userService.getCurrentUser().videoFreeMinutes, userService.getCurrentUser().oneDiscountMinutes);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public final void openEditProfile() {
        Router.navigate(this, "/edit_profile");
    }

    /**
     * Only events for this profile's uid change heartScore; that value drives the heart lock in
     * both call methods.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.HeartScoreEvent event) {
        if (profileUid == event.heartScoreMsg.getUid()) {
            if (profile != null) {
                profile.heartScore = event.heartScoreMsg.getHeartScore();
            }
        }
    }

    /**
     * Passes the minute counts from the event to updateVideoMinutes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.VideoMinutesEvent event) {
        if (null == event) {
            return;
        }
        updateVideoMinutes(event.videoFreeMinutes, event.oneDiscountMinutes);
    }

    public final void updateVideoMinutes(int freeMinutes, int oneDiscounterminutes) {
    }

    /**
     * Does nothing while restricted or before the profile loads. A video item opens
     * VideoListActivity with a VideoInfo built from the profile, including the current like state.
     * Any other item opens ProfileGalleryActivity with only the photos.
     */
    @Override
    public void onMediaClick(ProfileMedia media) {
        if (restricted) return;
        if (null == media || null == profile) {
            return;
        }

        if (media.isVideo) {
            // start video intent
            Intent intent = new Intent(this, VideoListActivity.class);
            VideoInfo video = new VideoInfo();
            video.setId(profile.videoId);
            video.setUrl(profile.video);
            video.videoLiked = profile.videoLiked;
            video.videoLikeNum = profile.videoLikeNum;
            video.setUserInfo(profile);
            BizRouter.getInstance().attach(video, intent);
            startActivity(intent);
        } else {
            // Collect the photos only and find the index of the clicked one
            if (null == galleryAdapter || null == galleryAdapter.getData()) {
                return;
            }
            ArrayList photoList = new ArrayList<>();
            int photoIndex = 0;
            for(ProfileMedia photo: galleryAdapter.getData()) {
                if (photo.isVideo) {
                    continue;
                }
                if (TextUtils.equals(photo.content, media.content)) {
                    photoIndex = photoList.size();
                }
                photoList.add(photo);
            }
            Intent intent = new Intent(this, ProfileGalleryActivity.class);
            intent.putExtra("uid", profile.uid);
            intent.putExtra("photo_index", photoIndex);
            intent.putExtra("photo_type", 0);
            intent.putParcelableArrayListExtra("photo_list", photoList);
            BizRouter.getInstance().attach(profile, intent);
            startActivity(intent);
        }
    }

    /**
     * Ignores results that arrive once the activity is finishing or destroyed, or that are null.
     * The order matters: refreshCallConfig sets userService before applyGenderVisibility reads it,
     * and profile is set before any helper that reads it.
     */
    @Override
    public void onBusinessSuccess(UserProfile details) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (null == details) {
            return;
        }
        profile = details;
        // Publishes the loaded heart score to the shared HeartStats store.
        HeartStats.INSTANCE.updateHeartScore(details.uid, details.heartScore);

        refreshCallConfig();

        updateOnlineStatus(details.online);
        nicknameView.setText(details.nickName);
        // gender 1 is passed as the flag, and age is passed as text.
        verifyBadge.setGenderAge(details.gender == 1, "" + details.age);
        if (details.isFollowed()) {
            followButton.setIconVisible(true);
            followButton.setName("已关注");
            followButton.setCallType(CallButtonV3.CallType.UnFollow);
            followButton.setNameColor(AppContext.get().getColor(ResourceIds.ColorIds.color_999999));
        } else {
            followButton.setIconVisible(true);
            followButton.setName("关注");
            followButton.setCallType(CallButtonV3.CallType.Follow);
            followButton.setNameColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
        }
        binding.verifyBadgeNamed.setVisibility(details.namedVerify == 1 ? View.VISIBLE : View.GONE);

        boolean hasSignature = !TextUtils.isEmpty(details.signature);
        signatureView.setText(details.signature);
        binding.profileSignatureGroup.setVisibility(hasSignature ? View.VISIBLE : View.GONE);

        // A first greeting brings the greeting button back for other users' profiles; it stays
        // hidden on one's own.
        if (details.isFirstSayHello()) {
            binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        }

        // The level icon appears only for male profiles that have an icon URL.
        if (details.isMan() && !TextUtils.isEmpty(details.levelIcon)) {
            binding.ivLevel.setVisibility(View.VISIBLE);
            ImageViewExtKt.loadPlain(binding.ivLevel, details.levelIcon);
        }

        // A failure while building tags is printed and does not stop the rest of the screen from
        // filling.
        try {
            updateTags(details);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<String> photos;
        List<String> thumPhotos;
        // The owner sees all photos and their thumbnails; other viewers see only the available
        // photos, used both for pages and for thumbnails.
        if (UserSession.getUid() == details.uid) {
            photos = details.getPhotos();
            thumPhotos = details.getThumPhotos();
        } else {
            photos = details.getAvailablePhotos();
            thumPhotos = details.getAvailablePhotos();
        }
        List<ProfileMedia> media = new ArrayList<>();
        List<ProfileMedia> thumMedia = new ArrayList<>();
        if (null != photos) {
            for (String p: photos) {
                media.add(new ProfileMedia(p));
            }
        }
        if (null != thumPhotos) {
            for (String p: thumPhotos) {
                thumMedia.add(new ProfileMedia(p));
            }
        }
        // The condition reduces to "flavorCheck enabled or forceDefaultUrl false". For example,
        // flavorCheck off with forceDefaultUrl true adds no video. When it holds, the video goes
        // to index 0 of both lists, which is what setPlaying(position == 0) relies on.
        if (!TextUtils.isEmpty(details.video)
                && !TextUtils.isEmpty(details.videoThumb)
                && (AppConfig.flavorCheck.isEnabled() || (!AppConfig.flavorCheck.isEnabled() && !SystemConfigManager.forceDefaultUrl))){
            media.add(0, new ProfileMedia(true, details.videoThumb, details.video));
            thumMedia.add(0, new ProfileMedia(true, details.videoThumb, details.video));
        }
        galleryAdapter.setMedia(media);
        indicatorAdapter.setMedia(thumMedia);

        try {
            boolean show = SystemConfigManager.getInstance().getConfig().showProfileCallPrize;
        } catch (Exception e) {
            Logger.error(e);
        }
        // Profiles with status 2 get a blocking dialog that closes this screen.
        showForbiddenDialog(profile);

        // Same condition as the video insertion above, so the player exists only when page 0 is
        // the video.
        if (AppConfig.flavorCheck.isEnabled() || (!AppConfig.flavorCheck.isEnabled() && !SystemConfigManager.forceDefaultUrl)) {
            initPlayer();
            updateVoice();
        }
        updateMoments();
        applyGenderVisibility();

        // Only male viewers get the tips banner, 5000 ms after the profile loads.
        if (((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().isMan()) {
            handler.postDelayed(this::showHint, 5000);
        }
    }

    /**
     * Hide the text and video information according to the gender
     */
    public final void applyGenderVisibility() {
        // The own profile is never restricted. Otherwise the screen stays unrestricted only when
        // profile is loaded and the genders differ. A same-gender viewer, or an unloaded profile,
        // hides the split, the follow button, the bottom area and the divider, and sets
        // restricted. A null userService throws and is only logged.
        if (isSelf) {
            return;
        }
        try {
            if (null != profile && userService.getCurrentUser().gender != profile.gender) {
                return;
            }
            binding.profileSplit.setVisibility(View.GONE);
            binding.profileFollowButton.setVisibility(View.GONE);
            binding.profileBottomArea.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            restricted = true;
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Only status 2 shows the dialog. It has no close or cancel button and cannot be dismissed, so
     * confirming, which finishes the activity, is the only way out. A null profile throws inside
     * the try and is only logged.
     */
    public final void showForbiddenDialog(UserProfile profile) {
        try {
            if (profile.status != 2) {
                return;
            }

            ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
            confirmDialog.setCloseButtonVisible(false)
                    .setCancelButtonVisible(false)
                    .setTitle("该用户因违规已被系统封禁")
                    .setMessageVisible(false)
                    .setConfirmButtonVisible(true)
                    .setConfirmButtonText("好的")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            ProfileActivity.this.finish();
                        }
                    })
                    .setCancelable(false);

            confirmDialog.show(getSupportFragmentManager(), "forbidden_dialog");
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Call type 2 asks for the video permissions; the callback passes the type on to
     * onCallSelected.
     */
    public final void startCall(int callType) {
        callRequest = new PermissionRequester<>();
        callRequest.requestCallPermissions(this, callType == 2, granted -> onCallSelected(callType, granted));
    }

    /**
     * startP2PCall repeats the profile and verification checks itself before routing.
     */
    private void onCallSelected(int callType, int granted) {
        startP2PCall(callType);
    }

    /**
     * Routes to "/p2p_dispatch" with the profile uid and the call type passed in (1 from voice, 2
     * from video).
     */
    public final void startP2PCall(int callType) {
        if (profile == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
            return;
        }
        RouteBuilder rb = new RouteBuilder(this, "/p2p_dispatch");
        rb.withLong("uid", profile.uid);
        rb.withInt("dispatch_to", 2);
        rb.withInt("calling_type", callType);
        rb.go();
    }

    /**
     * Page clicks go to onMediaClick. An indicator tap on a video item opens the video screen; any
     * other tap moves the pager and plays only on page 0.
     */
    public final void setupGallery() {
        galleryPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        galleryPager.setOffscreenPageLimit(3);
        galleryAdapter = new GalleryAdapter();
        galleryPager.setAdapter(galleryAdapter);
        galleryAdapter.setClickListener(this);

        indicatorList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        indicatorAdapter = new IndicatorAdapter();
        indicatorAdapter.setClickListener(new IndicatorAdapter.OnIndicatorSelectListener() {
            @Override
            public void onIndicatorSelected(int position, ProfileMedia item, boolean isVideo) {
                if (isVideo && null != item) {
                    onMediaClick(item);
                } else {
                    galleryPager.setCurrentItem(position);
                    setPlaying(position == 0);
                }
            }
        });
        indicatorList.setAdapter(indicatorAdapter);

        // onPageSelected and the idle state both sync the indicator and playback. The early return
        // in setPlaying keeps the repeated calls harmless.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    int idx = galleryPager.getCurrentItem();
                    indicatorList.scrollToPosition(idx);
                    indicatorAdapter.select(idx);
                    setPlaying(idx == 0);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorList.scrollToPosition(position);
                indicatorAdapter.select(position);
                setPlaying(position == 0);
            }
        };
        galleryPager.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Hidden when there are no moments. Otherwise up to three thumbnails are filled, or four when
     * flavorCheck is off. With fewer moments, the first missing get throws and is logged. For
     * example, two moments fill slots 1 and 2, and slot 3 keeps its layout state.
     */
    public final void updateMoments() {
        if (null == profile || null == profile.momentList || profile.momentList.isEmpty()) {
            binding.containerMoment.setVisibility(View.GONE);
            return;
        }
        // A tap on the moment area opens the moment list, which openMomentList blocks while
        // restricted.
        binding.containerMoment.setOnClickListener(this::onMomentsClick);
        binding.containerMoment.setVisibility(View.VISIBLE);
        try {
            ImageViewExtKt.loadWithRadius(binding.ivMoment1, profile.momentList.get(0).getThum(), 0, ConvertUtils.dp2px(6f));
            binding.ivMoment1.setVisibility(View.VISIBLE);
            binding.ivPlay1.setVisibility(profile.momentList.get(0).isVideo() ? View.VISIBLE : View.INVISIBLE);
            ImageViewExtKt.loadWithRadius(binding.ivMoment2, profile.momentList.get(1).getThum(), 0, ConvertUtils.dp2px(6f));
            binding.ivMoment2.setVisibility(View.VISIBLE);
            binding.ivPlay2.setVisibility(profile.momentList.get(1).isVideo() ? View.VISIBLE : View.INVISIBLE);
            ImageViewExtKt.loadWithRadius(binding.ivMoment3, profile.momentList.get(2).getThum(), 0, ConvertUtils.dp2px(6f));
            binding.ivMoment3.setVisibility(View.VISIBLE);
            binding.ivPlay3.setVisibility(profile.momentList.get(2).isVideo() ? View.VISIBLE : View.INVISIBLE);
            if (!AppConfig.flavorCheck.isEnabled()) {
                ImageViewExtKt.loadWithRadius(binding.ivMoment4, profile.momentList.get(3).getThum(), 0, ConvertUtils.dp2px(6f));
                binding.ivMoment4.setVisibility(View.VISIBLE);
                binding.ivPlay4.setVisibility(profile.momentList.get(3).isVideo() ? View.VISIBLE : View.INVISIBLE);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Shown only with a voice URL and a positive length. For example, voiceLength 12 is labelled
     * 12", and a tap toggles playback.
     */
    public final void updateVoice() {
        if (null == profile) {
            return;
        }
        boolean hasVoice = !TextUtils.isEmpty(profile.voice) && profile.voiceLength > 0;
        if (hasVoice) {
            binding.groupAudio.setVisibility(View.VISIBLE);
            binding.tvAudioSeconds.setText(profile.voiceLength > 0 ? profile.voiceLength + "\"" : "");
            binding.bgAudio.setOnClickListener(this::onVoiceClick);
        } else {
            binding.groupAudio.setVisibility(View.GONE);
        }
    }

    /**
     * Returns without a player unless the profile has both a video and a thumbnail. The listeners
     * are set before prepare so no early callback is missed. The video autoplays on loop with
     * sound off, and setPlaying(true) marks it playing and shows the texture.
     */
    public final void initPlayer() {
        if (null == profile || TextUtils.isEmpty(profile.video) || TextUtils.isEmpty(profile.videoThumb)) {
            return ;
        }
        player = AliPlayerFactory.createAliPlayer(AppContext.get());
        player.setTraceId(DeviceIds.getDeviceId());

        //设置加载出错监听
        player.setOnErrorListener(this::onPlayerError);
        //设置视频准备成功监听
        player.setOnPreparedListener(ProfileActivity::onPlayerPrepared);
        //设置视频完成监听
        player.setOnCompletionListener(ProfileActivity::onPlayerCompletion);
        //设置视频信息监听
        player.setOnInfoListener(ProfileActivity::onPlayerInfo);
        //设置视频加载信息监听
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.debug("AliPlayer", "onLoadingBegin");
            }
            @Override
            public void onLoadingProgress(int percent, float netSpeed) {
                Logger.debug("AliPlayer", "onLoadingProgress percent:" + percent + ", netSpeed:" + netSpeed);
            }
            @Override
            public void onLoadingEnd() {
                Logger.debug("AliPlayer", "onLoadingEnd");
            }
        });
        // 监听player的state
        player.setOnStateChangedListener(ProfileActivity::onPlayerStateChanged);

        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // Kept by the listener so the Surface built from the texture can be released when the
            // texture goes away.
            private Surface videoSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.debug("AliPlayer", "onSurfaceTextureAvailable");
                if (player != null) {
                    videoSurface = new Surface(surface);
                    player.setSurface(videoSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.debug("AliPlayer", "onSurfaceTextureSizeChanged");
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.debug("AliPlayer", "onSurfaceTextureDestroyed");
                if (player != null) {
                    // The player is detached before the Surface is released, so it never renders
                    // into a released Surface.
                    player.setSurface(null);
                }
                if (videoSurface != null) {
                    videoSurface.release();
                    videoSurface = null;
                }
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
        binding.videoTexture.setVisibility(View.VISIBLE);
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);

        player.setAutoPlay(true);
        player.setLoop(true);
        player.setMute(true);
        UrlSource urlSource = new UrlSource();
        urlSource.setUri(profile.video);
        player.setDataSource(urlSource);
        player.prepare();

        setPlaying(true);
    }

    private void onMomentsClick(View v) {
        openMomentList();
    }

    /**
     * Needs a loaded profile. When the delayed subscription reports back, the profile is marked
     * hasHeart, HeartSentEvent is posted for its uid, the stored subscription is cleared and a
     * toast is shown.
     */
    public final void sendHeart() {
        if (profile == null) {
            return;
        }
        TimedSubscriber subscriber = Router.getService(TimedSubscriber.class);
        if (null != subscriber) {
            heartSubscription = subscriber.subscribeDelayed(new SoftReference<>(this),
                    profile.uid, new SoftReference<>(new ResultCallback<Void>() {
                        @Override
                        public void onResult(Void unused) {
                            if (profile != null) {
                                profile.hasHeart = 1;
                            }
                            EventBusHelper.post(new Events.HeartSentEvent(profile.uid, 1));
                            heartSubscription = null;
                            MemeToast.makeTextString(AppContext.get(), "心动成功，去聊天吧").show();
                        }
                    }));
        }
    }

    /**
     * Acts as a toggle on the AudioPlayer instance: while it plays, a tap stops it and restores
     * the play icon. Otherwise the stop icon is set, the voice URL is played, and either callback
     * restores the play icon. Exceptions are logged.
     */
    public final void toggleVoicePlayback() {
        if (null == profile) {
            return;
        }
        if (TextUtils.isEmpty(profile.voice)) {
            return;
        }
        if (audioPlayer == null) {
            audioPlayer = AudioPlayer.getInstance();
        }
        try {

            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
                binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_play);
            } else if (!TextUtils.isEmpty(profile.voice)) {
                binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_stop);
                audioPlayer.play(profile.voice, new AudioPlayer.AudioPlayCallback() {
                    @Override
                    public void onPlayStopped() {
                        binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_play);
                    }

                    @Override
                    public void onAudioRecordFinished(Boolean s) {
                        binding.ivAudioStatus.setImageResource(ResourceIds.DrawableIds.ic_audio_play);
                    }
                });
            }
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    /**
     * Passes the current blocked flag and uid to the report dialog and routes its result to
     * onBlackResult.
     */
    public final void openReportDialog() {
        if (profile == null) {
            return;
        }
        Report1Dialog dialog = new Report1Dialog(this, profile.black(), profile.getUid());
        dialog.setBlackCallback(this::onBlackResult);
        new com.lxj.xpopup.XPopup.Builder(this)
                .asCustom(dialog)
                .show();
    }

    /**
     * true calls presenter.unblockUser and false calls presenter.hideMedia. The dialog opens only
     * with a loaded profile, and profile never returns to null. Returns null as the Kotlin Unit
     * result.
     */
    private Unit onBlackResult(Boolean result) {
        if (result) {
            presenter.unblockUser(profile.getUid());
        } else {
            presenter.hideMedia(profile.getUid());
        }
        return null;
    }

    public final void chatWhenReady() {
        if (profile == null) {
            return;
        }
        startChat();
    }

    private void onVoiceClick(View v) {
        toggleVoicePlayback();
    }

    /**
     * Blocked while restricted; otherwise opens the moment list with the profile uid as rid.
     */
    public final void openMomentList() {
        if (profile == null) {
            return;
        }
        if (restricted) return;
        RouteBuilder rb = new RouteBuilder(this, "/moment_list");
        rb.withLong("rid", profile.uid);
        Router.navigate(rb);
    }

    /**
     * Setting player to null makes a second call a no-op, so onPause and onDestroy can both call
     * it.
     */
    public final void releasePlayer() {
        try {
            if (null != player) {
                player.stop();
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static, so the player's listeners do not capture this activity; it only logs the info code,
     * value and message.
     */
    public static void onPlayerInfo(InfoBean info) {
        InfoCode code = info.getCode();
        String msg = info.getExtraMsg();
        long value = info.getExtraValue();
        Logger.info("AliPlayer", "onInfo code:" + code + ", value:" + value + ", msg:" + msg);
    }

    public static void onPlayerCompletion() {
        Logger.debug("AliPlayer", "onCompletion");
    }

    public static void onPlayerPrepared() {
        Logger.debug("AliPlayer", "onPrepared");
    }

    /**
     * Stops but does not release the player; release happens in releasePlayer.
     */
    private void onPlayerError(ErrorInfo error) {
        ErrorCode errCode = error.getCode();
        String errMsg = error.getMsg();
        Logger.debug("AliPlayer", "onError code: " + errCode + ", msg: " + errMsg);
        if (null != player) {
            player.stop();
        }
    }

    public static void onPlayerStateChanged(int newState) {
        Logger.debug("AliPlayer", "onStateChanged state:" + newState);
    }

    /**
     * Pauses without changing isPlaying, so onResume can restart. A finishing activity releases
     * the player here rather than waiting for onDestroy.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (null != player) {
            player.pause();
        }
        if (isFinishing()) {
            releasePlayer();
        }
    }

    /**
     * Only restarts when the last setPlaying call asked for playback, so a pager left on a photo
     * page stays paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != player && isPlaying) {
            player.start();
        }
    }

    /**
     * Cancels pending banner tasks, stops event delivery and the heart subscription, detaches the
     * page callback, then stops audio and releases the player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBusHelper.unregister(this);

        if (null != heartSubscription && !heartSubscription.isUnsubscribed()) {
            heartSubscription.unsubscribe();
        }

        galleryPager.unregisterOnPageChangeCallback(pageChangeCallback);
        stopAudio();
        releasePlayer();
    }

    /**
     * The reference is dropped only when audio was playing; otherwise it is kept for the next
     * toggle.
     */
    public final void stopAudio() {
        if (null != audioPlayer && audioPlayer.isPlaying()) {
            audioPlayer.stop();
            audioPlayer = null;
        }
    }

    /**
     * Ignores events for other uids. The button states match those set in
     * onBusinessSuccess(UserProfile); only unfollowing also shows a toast.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.FollowEvent event) {
        if (profile == null || event.uid != profile.uid) {
            return;
        }
        if (event.isFollow) {
            profile.isFollow = 1;
            followButton.setIconVisible(true);
            followButton.setName("已关注");
            followButton.setCallType(CallButtonV3.CallType.UnFollow);
            followButton.setNameColor(AppContext.get().getColor(ResourceIds.ColorIds.color_999999));
        } else {
            profile.isFollow = 0;
            MemeToast.makeTextString(AppContext.get(), "已取消关注").show();
            followButton.setIconVisible(true);
            followButton.setName("关注");
            followButton.setCallType(CallButtonV3.CallType.Follow);
            followButton.setNameColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
        }
    }

    /**
     * Nothing changes before the profile loads or when the state is already applied. Without a
     * player, isPlaying stays false. For example, moving to page 2 pauses and hides the texture,
     * and returning to page 0 starts and shows it. An exception from start or pause is logged, and
     * the state is still updated.
     */
    public final void setPlaying(boolean playing) {
        if (isPlaying == playing) {
            return;
        }
        if (null == profile) {
            return;
        }
        if (null != player) {
            try {
                if (playing) {
                    player.start();
                } else {
                    player.pause();
                }
            } catch (Exception e) {
                Logger.error(e);
            }
            isPlaying = playing;
            binding.videoTexture.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Clears the views the flows referenced before adding new ones, so a second load does not
     * duplicate tags. With flavorCheck enabled only the interest flow is rebuilt, from getTags1.
     * Otherwise the location, interest and info flows are rebuilt, and a flow and its title are
     * hidden when their list is empty.
     */
    public final void updateTags(UserProfile profile) {
        boolean isMainland = AppConfig.flavorCheck.isEnabled();
        if (isMainland) {
            int[] ids = tagFlow.getReferencedIds();
            if (ids != null && ids.length > 0) {
                for (int i = 0; i < ids.length; ++i) {
                    // Views are removed from contentLayout by id, because the Flow only positions
                    // them and does not contain them.
                    contentLayout.removeView(contentLayout.findViewById(ids[i]));
                }
                tagFlow.setReferencedIds(new int[0]);
            }
            List<String> tags = profile.getTags1();
            if (tags != null && !tags.isEmpty()) {
                for(int i = 0; i < tags.size(); ++i) {
                    tagFlow.addView(createTagView(contentLayout, tags.get(i)));
                }
            }
        } else {
            int[] ids1 = locationFlow.getReferencedIds();
            if (ids1 != null && ids1.length > 0) {
                for (int i = 0; i < ids1.length; ++i) {
                    contentLayout.removeView(contentLayout.findViewById(ids1[i]));
                }
                locationFlow.setReferencedIds(new int[0]);
            }
            ids1 = tagFlow.getReferencedIds();
            if (ids1 != null && ids1.length > 0) {
                for (int i = 0; i < ids1.length; ++i) {
                    contentLayout.removeView(contentLayout.findViewById(ids1[i]));
                }
                tagFlow.setReferencedIds(new int[0]);
            }
            ids1 = infoFlow.getReferencedIds();
            if (ids1 != null && ids1.length > 0) {
                for (int i = 0; i < ids1.length; ++i) {
                    contentLayout.removeView(contentLayout.findViewById(ids1[i]));
                }
                infoFlow.setReferencedIds(new int[0]);
            }
            // add tags to view
            List<String> locationTags = profile.getLocationTags();
            locationFlow.setVisibility(locationTags.isEmpty() ? View.GONE : View.VISIBLE);
            binding.locationTitle.setVisibility(locationTags.isEmpty() ? View.GONE : View.VISIBLE);
            if (!locationTags.isEmpty()) {
                for(int i = 0; i < locationTags.size(); ++i) {
                    locationFlow.addView(createTagView(contentLayout, locationTags.get(i)));
                }
            }

            List<String> userTags = profile.getUserTags();
            tagFlow.setVisibility(userTags.isEmpty() ? View.GONE : View.VISIBLE);
            binding.profileInterestTag.setVisibility(userTags.isEmpty() ? View.GONE : View.VISIBLE);
            if (!userTags.isEmpty()) {
                for (int i = 0; i < userTags.size(); ++i) {
                    tagFlow.addView(createTagView(contentLayout, userTags.get(i)));
                }
            }

            List<String> infoTags = profile.getInfoTags();
            infoFlow.setVisibility(infoTags.isEmpty() ? View.GONE : View.VISIBLE);
            binding.profileInfoTag.setVisibility(infoTags.isEmpty() ? View.GONE : View.VISIBLE);
            if (!infoTags.isEmpty()) {
                for(int i = 0; i < infoTags.size(); ++i) {
                    infoFlow.addView(createTagView(contentLayout, infoTags.get(i)));
                }
            }
        }
    }

    /** 视频点赞事件通知 */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.VideoLikeEvent event) {
        // Keeps the like state current, so the next VideoInfo built in onMediaClick carries it.
        if (null != event && null != profile && event.videoId == profile.videoId) {
            profile.videoLiked = event.liked;
            profile.videoLikeNum = event.likeNum;
        }
    }

    /**
     * Without a loaded profile, or on any exception, calls onReset. Otherwise it fills a list that
     * alternates the profile's avatar and the viewer's avatar three times.
     */
    public final void buildAvatarList() {
        try {
            if (null == profile) {
                onReset();
                return;
            }
            List<String> avatars = new ArrayList<>();
            String og = profile.getAvatar();
            String cur = ((RoomUserManager) Router.getService(RoomUserManager.class)).getCurrentUser().getAvatar();
            avatars.add(og);
            avatars.add(cur);
            avatars.add(og);
            avatars.add(cur);
            avatars.add(og);
            avatars.add(cur);
        }catch (Exception e) {
            onReset();
            Logger.error(e);
        }
    }

    public final void onReset() {

    }

    /**
     * Shown over the top activity and cannot be dismissed by an outside tap or back press. The
     * message shows the configured minimum heart score, and both buttons lead to startChat.
     */
    public final void showHeartLockDialog() {
        Activity activity = ActivityUtils.getTopActivity();
        ZbConfirmDialogKt dialog = new ZbConfirmDialogKt(activity);
        dialog.setCancelButtonText("文字聊")
                .setConfirmButtonText("送礼物")
                .setMessage("心动值达到" + SystemConfigManager.getInstance().getMinHeartScore() + "才能解锁该功能，文字聊天和送礼物可以提高心动值哦~")
                .setCloseButtonVisible(false)
                .setTitleVisible(false)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.OnConfirmDialogListener() {

                    @Override
                    public void onNoMoreConfirmed(boolean isProhibit) {

                    }

                    @Override
                    public void onCancel() {
                        startChat();
                    }

                    @Override
                    public void onConfirm() {
                        startChat();
                    }

                    @Override
                    public void onClose() {

                    }
                });
        com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
        builder.dismissOnTouchOutside(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

}
