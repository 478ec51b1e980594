/*
 * Full-screen player for a user's profile video, with follow, like and call buttons. onCreate
 * reads the target uid and user info from the intent, binds the header views and builds an
 * AliPlayer whose output surface follows the TextureView's lifecycle. onStateChanged records the
 * player state that onPause, togglePlayback and the play icon depend on. Taps on the video go
 * through handleTap, which tells single taps (toggle playback) from double taps (like). The call
 * buttons pass verification, balance and permission checks before routing to the dispatch screen,
 * and a FollowEvent subscription keeps the follow button in sync.
 */
package com.zebra.profile;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UserInfo;
import com.zebra.profile.databinding.ActivityVideoBinding;
import com.zebra.profile.model.LikeVideoInfo;
import com.zebra.profile.model.ProfileMedia;

import bus.EventBusHelper;
import com.zebra.login.UserSession;
import app.AppContext;
import event.Events;
import app.ui.view.ImageViewExtKt;
import logging.Logger;
import router.ServiceFactory;
import prirodex.RouteBuilder;
import res.R;
import route.Route;
import router.Router;
import app.service.LiveRoomController;
import app.service.RoomUserManager;
import app.common.ToastUtil;
import app.common.DeviceIds;
import app.common.FeatureGate;
import app.common.PermissionRequester;
import app.common.PluginGate;
import app.common.ThrottleUtil;
import app.common.VerifyChecker;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Plays the profile video at userInfo.video; the "video_list" extra only decides whether the
 * screen opens at all. The player is created in onCreate and released in a finishing onPause or in
 * onDestroy.
 */
@Route(path = "/profile_video")
public class VideoActivity extends AppCompatActivity {
  public List<ProfileMedia> mediaList;
  /**
   * Defaults to the logged-in uid when the intent has no "uid" extra, which makes isSelf true.
   */
  public long targetUid;
  public UserInfo userInfo;
  public boolean isSelf;

  public ActivityVideoBinding binding;
  /**
   * Set in onPause from playerState, so onResume restarts only a video that was actually playing.
   */
  public boolean resumePlayback;
  public AliPlayer player;
  /**
   * Written only by onStateChanged; onPause and togglePlayback compare it with IPlayer.started and
   * IPlayer.paused.
   */
  public int playerState;

  /**
   * Replaced by each dispatchCall, so it holds the requester of the latest call attempt.
   */
  public PermissionRequester<ProfileActivity> callHolder;

  /**
   * A single shared instance, because removeCallbacks in cancelDelayedTap matches by identity and
   * could not cancel a newly created lambda.
   */
  public final Runnable playToggleTask = this::togglePlayback;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = ActivityVideoBinding.inflate(getLayoutInflater());
    setContentView(binding.getRoot());

    Intent intent = getIntent();
    targetUid = intent.getLongExtra("uid", UserSession.getUid());
    mediaList = intent.getParcelableArrayListExtra("video_list");
    userInfo = (UserInfo) BizRouter.getInstance().parseUserInfo(intent);
    isSelf = targetUid == UserSession.getUid();

    // Returning here skips listener setup and player creation, so player stays null and the
    // release in onDestroy is skipped.
    if (mediaList == null || mediaList.isEmpty()) {
      finish();
      return;
    }

    ImmersionBar.with(this)
        .statusBarColor(R.color.black)
        .statusBarDarkFont(false)
        .init();

    // Needed for the FollowEvent subscription; onDestroy unregisters it.
    EventBusHelper.register(this);

    binding.btnFollow.setOnClickListener(this::onFollowClick);
    binding.ivLike.setOnClickListener(this::onLikeClick);
    binding.btnCall.setOnClickListener(this::onCallClick);
    binding.btnVideoCall.setOnClickListener(this::onPaidCallClick);

    initData();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBusHelper.unregister(this);
    // player is already null if a finishing onPause released it, which avoids releasing it twice.
    if (player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(Events.FollowEvent event) {
    // Ignores events for other users; for example, an unfollow done on another screen sets
    // isFollow to 0 and shows the follow button again.
    if (userInfo != null && event.uid == userInfo.uid) {
      if (event.isFollow) {
        userInfo.isFollow = 1;
        binding.btnFollow.setVisibility(View.GONE);
      } else {
        userInfo.isFollow = 0;
        binding.btnFollow.setVisibility(View.VISIBLE);
      }
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Sampled before pause() so it records whether playback was running, not the pause this method
    // is about to cause.
    resumePlayback = playerState == IPlayer.started;

    if (player != null) {
      player.pause();
    }

    // When finishing, the player is released here rather than waiting for onDestroy; nulling it
    // makes the later onDestroy check skip it.
    if (isFinishing() && player != null) {
      player.stop();
      player.release();
      player = null;
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // On the first resume resumePlayback is still false; playback then starts through autoplay
    // once prepare completes.
    if (resumePlayback && player != null) {
      player.start();
    }
  }

  public final void initData() {
    bindUserInfo();
    initPlayer();
  }

  public final void initPlayer() {
    // Without a video URL no player is created and the TextureView is not made visible or
    // clickable, so the tap handlers never reach a player.
    if (userInfo == null || TextUtils.isEmpty(userInfo.video)) {
      return;
    }

    player = AliPlayerFactory.createAliPlayer(AppContext.getContext());
    player.setTraceId(DeviceIds.getTraceId());

    // Only the error listener acts on the player; the prepared, completion and info listeners are
    // static and just log.
    player.setOnErrorListener(this::onPlayerError);
    player.setOnPreparedListener(VideoActivity::onPrepared);
    player.setOnCompletionListener(VideoActivity::onCompletion);
    player.setOnInfoListener(VideoActivity::onPlayerInfo);
    player.setOnLoadingStatusListener(
        new IPlayer.OnLoadingStatusListener() {
          @Override
          public void onLoadingBegin() {
            Logger.info("AliPlayer", "onLoadingBegin");
          }

          @Override
          public void onLoadingEnd() {
            Logger.info("AliPlayer", "onLoadingEnd");
          }

          @Override
          public void onLoadingProgress(int percent, float netSpeed) {
            Logger.info("AliPlayer", "onLoadingProgress percent:" + percent + ", netSpeed:" + netSpeed);
          }
        });
    player.setOnStateChangedListener(this::onStateChanged);

    // Wraps the TextureView's SurfaceTexture in a Surface for the player when it becomes available
    // and detaches it when it is destroyed.
    binding.textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
        // Owned by this listener: created in onSurfaceTextureAvailable and released in
        // onSurfaceTextureDestroyed.
        private Surface videoSurface;

        @Override
        public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
          Logger.info("AliPlayer", "onSurfaceTextureAvailable");
          // The texture can become available after the player has been released in onPause or
          // onDestroy.
          if (player != null) {
            videoSurface = new Surface(surface);
            player.setSurface(videoSurface);
          }
        }

        @Override
        public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
          Logger.info("AliPlayer", "onSurfaceTextureSizeChanged");
          if (player != null) {
            player.surfaceChanged();
          }
        }

        @Override
        public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
          Logger.info("AliPlayer", "onSurfaceTextureDestroyed");
          if (player != null) {
            // The player is detached first so it is not left rendering into a Surface that is
            // about to be released.
            player.setSurface(null);
          }
          if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
          }
          // Returning true tells the TextureView to release the SurfaceTexture itself, since
          // nothing here renders into it afterwards.
          return true;
        }

        @Override
        public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
        }
    });

    binding.textureView.setVisibility(View.VISIBLE);
    binding.textureView.setOnClickListener(this::onVideoClick);

    player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
    // With autoplay on, prepare() starts playback without a start() call; loop restarts the video
    // when it ends.
    player.setAutoPlay(true);
    player.setLoop(true);
    player.setMute(false);

    UrlSource urlSource = new UrlSource();
    urlSource.setUri(userInfo.video);
    player.setDataSource(urlSource);
    player.prepare();
  }

  private void onPlayerError(ErrorInfo errorInfo) {
    ErrorCode code = errorInfo.getCode();
    String msg = errorInfo.getMsg();
    Logger.info("AliPlayer", "onError code: " + code + ", msg: " + msg);
    // Only stops the player; release is left to onPause or onDestroy, which still see a non-null
    // player.
    if (player != null) {
      player.stop();
    }
  }

  public static void onPlayerInfo(InfoBean infoBean) {
    InfoCode code = infoBean.getCode();
    String msg = infoBean.getExtraMsg();
    long length = infoBean.getExtraValue();

    Logger.debug("AliPlayer", "onInfo code:" + code + ", value:" + length + ", msg:" + msg);
  }

  public static void onPrepared() {
    Logger.info("AliPlayer", "onPrepared");
  }

  public static void onCompletion() {
    Logger.info("AliPlayer", "onCompletion");
  }

  private void onStateChanged(int state) {
    playerState = state;
    Logger.info("AliPlayer", "onStateChanged state:" + state);
    try {
      // The play icon shows only while the player is paused and is hidden in every other state.
      binding.ivPlay.setVisibility(playerState == IPlayer.paused ? View.VISIBLE : View.GONE);
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  private void onVideoClick(View v) {
    handleTap();
  }

  private void onFollowClick(View v) {
    followUser();
  }

  private void onLikeClick(View v) {
    likeVideo();
  }

  private void onCallClick(View v) {
    startCall();
  }

  private void onPaidCallClick(View v) {
    startPaidCall();
  }

  public final void startCall() {
    // Calling is blocked for your own profile and when no user info was parsed.
    if (userInfo == null || isSelf) {
      return;
    }

    if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
      return;
    }

    try {
      LiveRoomController c = Router.getService(LiveRoomController.class);
      // If the service lookup returns null, the tap does nothing.
      if (c != null) {
        c.joinRoom(userInfo.uid, this);
      }
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  public final void followUser() {
    // This method does not touch the button; onEvent hides it once a matching FollowEvent arrives.
    if (userInfo == null || userInfo.isFollowed()) {
      return;
    }

    RoomUserManager c = Router.getService(RoomUserManager.class);
    if (c != null) {
      c.followUser(userInfo.uid);
    }
  }

  public final void startPaidCall() {
    // Exits as soon as PluginGate reports the plugin enabled, before any user or verification
    // check.
    if (PluginGate.isPluginEnabled(this)) {
      return;
    }

    if (userInfo == null || isSelf) {
      return;
    }

    if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
      return;
    }

    // Checks the user's videoPrice; if the balance is too low, the recharge screen opens instead
    // of the call.
    if (!hasEnoughBalance(userInfo.videoPrice, false, true)) {
      openRecharge();
      return;
    }

    dispatchCall(2);
  }

  public final boolean hasEnoughBalance(int price, boolean pay, boolean fromP2P) {
    // Forwards to FeatureGate.isEnabled, inserting false as the second argument.
    return FeatureGate.isEnabled(price, false, pay, fromP2P);
  }

  public final void openRecharge() {
    RouteBuilder builder = new RouteBuilder(this, "/recharge");
    builder.withString("from", "video_call");
    // Safe to read here only because startPaidCall has already returned on a null userInfo.
    builder.withLong("sessionID", userInfo.uid);
    Router.navigate(builder);
  }

  public final void dispatchCall(int callingType) {
    callHolder = new PermissionRequester<>();
    // callingType 2 is passed to the permission request as true; the callback continues to
    // startP2pDispatch with the same type.
    callHolder.requestCallPermissions(this, callingType == 2, result -> {
      onDispatchResult(callingType, result);
    });
  }

  private void onDispatchResult(int callingType, int result) {
    startP2pDispatch(callingType);
  }

  public final void startP2pDispatch(int callingType) {
    if (userInfo == null) {
      return;
    }

    // Verification is checked again because this runs later, from the permission callback.
    if (!VerifyChecker.checkVerified(getSupportFragmentManager())) {
      return;
    }

    RouteBuilder builder = new RouteBuilder(this, "/p2p_dispatch");
    // Routes with targetUid from the intent, not userInfo.uid.
    builder.withLong("uid", targetUid);
    builder.withInt("dispatch_to", 2);
    builder.withInt("calling_type", callingType);
    builder.start();
  }

  // A second tap within 400 ms likes the video; a single tap toggles playback after the delay.
  public final void handleTap() {
    // Example: a tap at 0 ms posts the toggle for 400 ms; a second tap at 250 ms is throttled,
    // removes that pending toggle and likes instead.
    if (ThrottleUtil.isThrottled(400L)) {
      cancelDelayedTap(playToggleTask);
      likeVideo();
      return;
    }

    AppContext.getInstance().executors().mainThread().postDelayed(playToggleTask, 400L);
  }

  public final void cancelDelayedTap(Runnable task) {
    // Removes every pending post of this runnable instance from the main-thread handler.
    AppContext.getInstance().executors().mainThread().removeCallbacks(task);
  }

  public final void togglePlayback() {
    // States other than paused and started, such as preparing, leave playback as it is; the try
    // block also catches a null player.
    try {
      if (playerState == IPlayer.paused) {
        player.start();
      } else if (playerState == IPlayer.started) {
        player.pause();
      }
    } catch (Exception e) {
      Logger.error(e);
    }
  }

  public final void likeVideo() {
    if (userInfo == null) {
      return;
    }

    ProfileApi api = ServiceFactory.create(ProfileApi.class);
    // Sends the opposite of the current liked flag, so each call toggles the like on the server.
    api.likeVideo(userInfo.videoId, !userInfo.isVideoLiked())
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            new ResponseCallback<LikeVideoInfo>() {
              @Override
              public void onResponseSucceed(LikeVideoInfo s) {
                super.onResponseSucceed(s);
                // The response can arrive after the screen has closed, so views and state are only
                // touched while the activity is alive.
                if (isFinishing() || isDestroyed() || userInfo == null) {
                  return;
                }

                if (s != null) {
                  userInfo.videoLiked = s.videoLiked;
                  userInfo.videoLikeNum = s.videoLikeNum;
                  // Posts the new count and flag so other subscribers can update their copies of
                  // this video.
                  EventBusHelper.post(new Events.VideoLikeEvent(userInfo.videoId, userInfo.videoLikeNum, userInfo.videoLiked));
                  refreshLikeView(); // 刷新点赞按钮和数量显示
                }
              }

              @Override
              public void onResponseFailed(int code, String message) {
                // On failure the liked state and views stay unchanged; a toast appears only when
                // the server sent a message.
                if (!TextUtils.isEmpty(message)) {
                  ToastUtil.showStringToast(AppContext.getContext(), message);
                }
              }
            });
  }

  public final void refreshLikeView() {
    if (userInfo == null) return;
    binding.ivLike.setImageResource(userInfo.isVideoLiked() ? R.drawable.ic_video_liked : R.drawable.ic_video_like);
    // The "" prefix turns the count into a string; passing the int directly would select
    // setText(int), which treats it as a resource id.
    binding.tvLikeNum.setText("" + userInfo.videoLikeNum);
  }

  public final void bindUserInfo() {
    if (userInfo == null) {
      return;
    }

    ImageViewExtKt.loadCenterCropWithPlaceholderAndError(
        binding.ivAvatar,
        userInfo.getPortrait(),
        ConvertUtils.dp2px(2.0F),
        -1);

    binding.tvNick.setText(userInfo.getNick());
    // gender 1 is passed as true; age is passed as a string.
    binding.genderAgeView.setGenderAge(userInfo.gender == 1, "" + userInfo.age);

    // The online dot is never shown on your own profile, even when online is 1.
    boolean isOnline = userInfo.online == 1 && !isSelf;
    binding.viewOnline.setVisibility(isOnline ? View.VISIBLE : View.GONE);
    binding.ivVerified.setVisibility(userInfo.namedVerify == 1 ? View.VISIBLE : View.GONE);
    binding.btnFollow.setVisibility(!isSelf && !userInfo.isFollowed() ? View.VISIBLE : View.GONE);
    // INVISIBLE rather than GONE keeps the call buttons' space in the layout on your own profile.
    binding.btnCall.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
    binding.btnVideoCall.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);

    refreshLikeView(); // 统一刷新点赞相关UI
  }
}
