/*
 * Shows a full-screen horizontal pager of profile media passed in through the launching Intent,
 * with a "n / total" label and, for other users, follow and sollatix buttons. onCreate reads the
 * extras and closes at once if the media list is null or empty. Otherwise it builds the pager,
 * fills it, draws the follow button and wires the click listeners, then registers on the event bus
 * so that FollowEvents for the shown user redraw the button; onDestroy undoes the bus registration
 * and the page callback. The call helpers share userInfo and uid and run a fixed chain of checks
 * before routing to recharge or call dispatch. Tapping any page closes the activity.
 */
package com.zebra.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.zebra.biz_common.BizRouter;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.profile.databinding.ActivityProfileGalleryBinding;
import com.zebra.profile.gallery.PhotoAdapter;
import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import org.greenrobot.eventbus.Subscribe;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;

import bus.EventBusHelper;
import com.zebra.login.UserSession;

import app.common.PermissionRequester;
import app.common.PluginGate;
import app.common.FeatureGate;
import app.common.VerifyChecker;

import app.service.RoomUserManager;
import app.service.CountdownTimer;

import event.Events;

import app.res.ResourceIds;
import app.AppContext;
import logging.Logger;
import route.Route;
import router.Router;
import prirodex.RouteBuilder;
import recommend.DebounceClickListener;
import com.blankj.utilcode.util.BarUtils;

@Route(path = "/profile_gallery")
public class ProfileGalleryActivity extends AppCompatActivity {

    /**
     * Set first in onCreate; every view access in this class goes through it.
     */
    public ActivityProfileGalleryBinding binding;

    /**
     * Comes from the "photo_list" extra. Once onCreate gets past its early-exit check, the list is
     * non-null and non-empty.
     */
    public List<ProfileMedia> mediaList;
    /**
     * The page to open on. renderGallery applies it only when it is smaller than the list size.
     */
    public int photoIndex;
    public PhotoAdapter photoAdapter;
    /**
     * Kept so that onDestroy can unregister the same instance that setupPager registered.
     */
    public ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Replaced with a new requester on every showCallSelector call.
     */
    public PermissionRequester<ProfileActivity> callPermissionHelper;

    /**
     * The field starts at 0, but onCreate overwrites it with the "photo_type" extra, whose default
     * is 1. So an Intent without that extra gets the black layout with the social buttons hidden.
     */
    public int mediaType = 0;

    /**
     * Read from the Intent through BizRouter. onCreate passes it to updateFollowButton without a
     * null check, so the launcher must supply it.
     */
    public UserInfo userInfo;
    public boolean isSelf;

    /**
     * When the "uid" extra is missing, this falls back to the session user's id, which makes
     * isSelf true.
     */
    public long uid;

    //获取是否有权限进入主页
    public boolean rightToProfile;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProfileGalleryBinding.inflate(getLayoutInflater());
        // The inflated binding must become the content view before any visibility or listener
        // set-up below has an effect on screen.
        setContentView(binding.getRoot());
        BarUtils.transparentNavBar(this);

        Intent intent = getIntent();

        uid = intent.getLongExtra("uid", UserSession.getUserId());

        photoIndex = intent.getIntExtra("photo_index", 0);
        mediaType = intent.getIntExtra("photo_type", 1);
        rightToProfile = intent.getBooleanExtra("right_to_profile", false);

        mediaList = intent.getParcelableArrayListExtra("photo_list");

        userInfo = (UserInfo) BizRouter.getInstance().fromIntent(intent);

        // 检查列表是否为空
        if (mediaList == null || mediaList.isEmpty()) {
            // finish() only schedules the close; the return stops the pager and buttons from being
            // set up for an empty list.
            finish();
            return;
        }

        isSelf = UserSession.getUserId() == this.uid;
        // These two visibilities are set again in the mediaType branch below, so that branch
        // decides their final state.
        binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        binding.profileFollowButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);

        // Must come before renderGallery, because renderGallery hands the list to the photoAdapter
        // that is created here.
        setupPager();
        renderGallery();
        // Draws the button from the current follow flag; updateFollowButton also writes that flag
        // back into userInfo.isFollow.
        updateFollowButton(userInfo.isFollowed());

        // Type 0 is the only mode with the white background, the like button and (for other users)
        // the follow and sollatix buttons.
        if (mediaType == 0) {
            binding.ivBg.setVisibility(View.VISIBLE);
            binding.profileSollatix.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            binding.profileFollowButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            binding.profileLikeButton.setVisibility(View.VISIBLE);
            if (isSelf) {
                binding.profileFollowButton.setVisibility(View.GONE);
            }
            binding.getRoot().setBackgroundColor(Color.WHITE);
        } else {
            // Any type other than 0, including the default of 1, lands here and hides the
            // background, the follow button, the sollatix button and the like button.
            binding.ivBg.setVisibility(View.GONE);
            binding.profileSollatix.setVisibility(View.GONE);
            binding.profileFollowButton.setVisibility(View.GONE);
            binding.profileLikeButton.setVisibility(View.GONE);
            binding.getRoot().setBackgroundColor(Color.BLACK);
        }


        // 关注按钮
        binding.profileFollowButton.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                // 已关注则取消关注，否则关注
                RoomUserManager relationManager = Router.getService(RoomUserManager.class);
                // The action depends on the current follow flag. The click does not redraw the
                // button itself; the button changes when onEvent receives a matching FollowEvent.
                // If the service lookup returns null, the click does nothing.
                if (userInfo.isFollowed()) {
                    if (relationManager != null) {
                        relationManager.unfollowUser(userInfo.uid);
                    }
                } else {
                    if (relationManager != null) {
                        relationManager.followUser(userInfo.uid);
                    }
                }
            }
        });

        // Keys the countdown by uid from the Intent, while the follow button uses userInfo.uid.
        binding.profileSollatix.setOnClickListener(new DebounceClickListener() {
            @Override
            public void onThrottledClick(@Nullable View v) {
                super.onThrottledClick(v);
                CountdownTimer countdownTimer = Router.getService(CountdownTimer.class);
                countdownTimer.subscribeCountdown(uid, new Function2<Long, Boolean, Unit>() {
                    @Override
                    public Unit invoke(Long seconds, Boolean isFinish) {
                        if (!isDestroyed() && !isFinishing()) {
                        }
                        return null;
                    }
                });

            }
        });

        // Registered last, after the button it updates has been set up. It is paired with the
        // unregister call in onDestroy.
        EventBusHelper.register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);

        binding.profileGallery.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * MAIN mode delivers on the UI thread whatever thread posted the event. Events for other users
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Events.FollowEvent event) {
        if (userInfo != null && event.uid == userInfo.uid) {
            updateFollowButton(event.isFollow);
        }
    }

    /**
     * Delegates to FeatureGate.isEnabled with the second flag fixed to false; true lets the call
     * go ahead. For example, onVideoCallClick passes videoPrice with isAudio false and isVideo
     * true.
     */
    public final boolean checkBalance(int price, boolean isAudio, boolean isVideo) {
        return FeatureGate.isEnabled(price, false, isAudio, isVideo);
    }

    public final void setupPager() {
        binding.profileGallery.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // Up to three pages on each side of the current one stay built, so nearby media are ready
        // before the user swipes to them.
        binding.profileGallery.setOffscreenPageLimit(3);

        photoAdapter = new PhotoAdapter();

        photoAdapter.setClickListener(profileMedia -> {
            onMediaClicked(profileMedia);
        });

        binding.profileGallery.setAdapter(photoAdapter);

        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public boolean isLastPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                // Check if this is the last item
                isLastPage = position == photoAdapter.getItemCount() - 1;
            }


            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Positions are 0-based and the label is 1-based: position 0 of a 5-item list
                // shows "1 / 5".
                binding.tvIndex.setText((position + 1) + " / " + mediaList.size());
            }
        };

        binding.profileGallery.registerOnPageChangeCallback(pageChangeCallback);
    }

    /**
     * Any tap closes the gallery; which media was tapped does not matter.
     */
    private void onMediaClicked(ProfileMedia media) {
        finish();
    }

    /**
     * Looks the service up on first use and caches it in userService. Any exception, including one
     * from a null service or user, is logged instead of thrown.
     */
    public final void updateFreeMinutes() {
        try {
            if (userService == null) {
                userService = Router.getService(RoomUserManager.class);
            }
            onFreeMinutesUpdated(userService.getCurrentUser().videoFreeMinutes, userService.getCurrentUser().oneDiscountMinutes);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public RoomUserManager userService;

    public final void onFreeMinutesUpdated(int videoFreeMinutes, int oneDiscountMinutes) {
    }

    /**
     * Passes true for the boolean only when the type is 2, which onVideoCallClick uses; voice
     * calls use 1.
     */
    public final void showCallSelector(int mediaCallingType) {
        callPermissionHelper = new PermissionRequester<>();

        callPermissionHelper.requestCallPermissions(this, mediaCallingType == 2, (callType) -> onCallOptionSelected(mediaCallingType, callType));
    }


    /**
     * The callType picked in the permission flow is not passed on; the dispatch uses the original
     * mediaCallingType.
     */
    private void onCallOptionSelected(int mediaCallingType, int callType) {
        dispatchP2pCall(mediaCallingType);
    }


    /**
     * The guards run in order: plugin enabled, missing userInfo, failed verification, then too
     * little balance, which opens recharge tagged "video_call". Only when all of them pass does
     * the selector open, with type 2.
     */
    public final void onVideoCallClick() {
        if (PluginGate.isPluginEnabled(this)) {
            return;
        }

        if (userInfo == null) {
            return;
        }
        if (!VerifyChecker.checkVerified(this.getSupportFragmentManager())) {
            return;
        }
        if (!checkBalance(userInfo.videoPrice, false, true)) {
            openRecharge("video_call");
            return;
        }
        showCallSelector(2);
    }

    /**
     * Same chain as onVideoCallClick, but it checks voicePrice, tags recharge "voice_call" and
     * opens the selector with type 1.
     */
    public final void onVoiceCallClick() {
        if (PluginGate.isPluginEnabled(this)) {
            return;
        }

        if (userInfo == null) {
            return;
        }

        if (!VerifyChecker.checkVerified(this.getSupportFragmentManager())) {
            return;
        }

        if (!checkBalance(userInfo.voicePrice, true, false)) {
            openRecharge("voice_call");
            return;
        }
        showCallSelector(1);

    }

    /**
     * Sends the profile owner's uid as sessionID along with the source tag. userInfo must be
     * non-null here, which both call paths check first.
     */
    public final void openRecharge(String from) {
        RouteBuilder rechargeLauncher = new RouteBuilder(this, "/recharge");
        rechargeLauncher.withString("from", from);
        rechargeLauncher.withLong("sessionID", userInfo.uid);
        Router.open(rechargeLauncher);
    }

    /**
     * Keeps userInfo.isFollow (1 or 0) in step with the label, so that the next follow click
     * chooses the opposite action. The name colour is the same in both states.
     */
    public final void updateFollowButton(boolean follow) {
        if (follow) {
            userInfo.isFollow = 1;

            binding.profileFollowButton.setIconVisible(true);
            binding.profileFollowButton.setName("已关注");
            binding.profileFollowButton.setCallType(CallButtonV3.CallType.UnFollow);
            binding.profileFollowButton.setNameColor(AppContext.getInstance().getColor(ResourceIds.ColorIds.color_6f6f6f));

        } else {
            userInfo.isFollow = 0;
            binding.profileFollowButton.setIconVisible(true);
            binding.profileFollowButton.setName("关注");
            binding.profileFollowButton.setCallType(CallButtonV3.CallType.Follow);
            binding.profileFollowButton.setNameColor(AppContext.getInstance().getColor(ResourceIds.ColorIds.color_6f6f6f));
        }
    }

    /**
     * Draws the like button, not the follow button, with the count as its label. For example,
     * (true, 12) shows "12" with the UnFollow call type. It also rewrites userInfo.isFollow.
     */
    public final void updateFollowButtonWithCount(boolean follow, long videoLikeCount) {
        if (follow) {
            userInfo.isFollow = 1;

            binding.profileLikeButton.setIconVisible(true);
            binding.profileLikeButton.setName(videoLikeCount + "");
            binding.profileLikeButton.setCallType(CallButtonV3.CallType.UnFollow);
            binding.profileLikeButton.setNameColor(AppContext.getInstance().getColor(ResourceIds.ColorIds.color_6f6f6f));

        } else {
            userInfo.isFollow = 0;
            binding.profileLikeButton.setIconVisible(true);
            binding.profileLikeButton.setName(videoLikeCount + "");
            binding.profileLikeButton.setCallType(CallButtonV3.CallType.Follow);
            binding.profileLikeButton.setNameColor(AppContext.getInstance().getColor(ResourceIds.ColorIds.color_6f6f6f));
        }
    }

    /**
     * With photoIndex 7 and five items, the pager stays on its first page and this method leaves
     * the label unset.
     */
    public final void renderGallery() {
        if (mediaList == null || mediaList.isEmpty()) return;

        // 将数据传给 Adapter
        photoAdapter.setMedia(mediaList);

        if (photoIndex < mediaList.size()) {
            binding.profileGallery.setCurrentItem(photoIndex, false);
            binding.tvIndex.setText((photoIndex + 1) + " / " + mediaList.size());
        }
    }

    /**
     * Builds a six-entry list that alternates the profile owner's avatar and the current user's
     * avatar three times. Any exception, such as a missing service, resets and logs.
     */
    public final void loadAvatars() {
        try {
            if (userInfo == null) {
                resetAvatars();
                return;
            }

            List<String> avatarList = new ArrayList<>();

            // Profile owner
            String myAvatar = userInfo.getAvatar();

            // Current user
            String myAvatarUser = Router.getService(RoomUserManager.class).getCurrentUser().getAvatar();

            avatarList.add(myAvatar);
            avatarList.add(myAvatarUser);
            avatarList.add(myAvatar);
            avatarList.add(myAvatarUser);
            avatarList.add(myAvatar);
            avatarList.add(myAvatarUser);

        } catch (Exception e) {
            resetAvatars();
            Logger.error(e);
        }
    }

    public final void resetAvatars() {
    }

    /**
     * Repeats the userInfo and verification checks because this can be reached from the permission
     * callback. It then routes to /p2p_dispatch with this screen's uid, dispatch_to 2 and the call
     * type, starting the route with go().
     */
    public final void dispatchP2pCall(int callType) {
        if (userInfo == null) {
            return;
        }

        if (!VerifyChecker.checkVerified(this.getSupportFragmentManager())) {
            return;
        }


        RouteBuilder rechargeLauncher = new RouteBuilder(this, "/p2p_dispatch");
        rechargeLauncher.withLong("uid", this.uid);
        rechargeLauncher.withInt("dispatch_to", 2);
        rechargeLauncher.withInt("calling_type", callType);
        rechargeLauncher.go();
    }
}
