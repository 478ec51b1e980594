/*
 * Backs a RecyclerView feed of moments: each list entry is drawn either as a moment row or, when
 * it carries bannerData, as a looping image banner. The adapter owns the shared moments list.
 * removeById and updateCounts find an entry with indexOfId and change it on the caller's thread
 * with a matching notify call, while updateVideoLike scans and writes on an io thread. Each VH
 * keeps the moment and position from its last bind; its click handlers start detail, gallery,
 * video, profile and report screens. Like and follow replies write into that same moment and
 * re-bind only if the row still shows it. BannerVH starts and stops its loop as the adapter relays
 * attach and detach events.
 */
package com.zebra.moment.moment_list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.listener.OnBannerListener;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UserInfo;
import com.zebra.common.ngv.ImageGridAdapter;
import com.zebra.moment.ImageBannerAdapter;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemBannerContainerBinding;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.detail.MomentDetailActivity1;
import com.zebra.common.model.BannerData;
import com.zebra.moment.model.LikeMomentReqBean;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.profile.ProfileGalleryActivity;
import com.zebra.profile.invite.dialog.ShareDialog;
import com.zebra.profile.model.ProfileMedia;

import router.Router;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import app.network.ErrorMessages;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import com.zebra.login.UserSession;

import app.common.VerifyChecker;
import app.common.FeatureGate;

import app.service.EventTracker;
import app.service.RoomUserManager;

import config.AppConfig;

import event.Events;

import app.AppContext;

import app.route2.UriRouter;

import app.online.OnlineStatusListener;
import app.online.OnlineStatusManager;

import app.res.ResourceIds;

import app.ui.view.ImageViewExtKt;

import util.DimenUtil;

import router.ServiceFactory;

import prirodex.RouteBuilder;

import app.common.ToastUtil;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.blankj.utilcode.util.ActivityUtils;

public class MomentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 draws a regular moment row; type 1 is picked by getItemViewType whenever the entry's
     * bannerData is non-null.
     */
    public static final int VIEW_TYPE_MOMENT = 0;
    public static final int VIEW_TYPE_BANNER = 1;

    /**
     * Kept by reference from the constructor, so removals and count writes here change the
     * caller's list too. A null list counts as empty in getItemCount and in the public update
     * methods.
     */
    public final List<MomentInfo> moments;
    /**
     * Created from the first parent's context in onCreateViewHolder and reused for every later
     * holder.
     */
    public LayoutInflater inflater;
    /**
     * Handed to each VH when it is created, so calling setListener after holders exist does not
     * reach those holders.
     */
    public OnMomentActionListener listener;
    /**
     * Looked up once through Router in the constructor and passed to every moment VH.
     */
    public EventTracker service;

    /**
     * Takes the result of indexOfId, so -1 makes it a no-op. intValue() selects the remove(int)
     * overload, which removes by index rather than removing an element equal to the Integer.
     */
    private void removeItem(Integer position) throws Exception {
        if (position >= 0) {
            moments.remove(position.intValue());
            notifyItemRemoved(position);
        }
    }

    /**
     * Linear scan for the first moment with this id: its index, or -1 when there is no match; with
     * duplicate ids only the first one counts.
     */
    private int indexOfId(long id) {
        for (int i = 0; i < moments.size(); i++) {
            if (moments.get(i).id == id) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Copies each event field only when it is 0 or more, so a negative field keeps the stored
     * value. For example, commentNum 5, likeNum -1 and liked 1 updates the comment count and liked
     * state but keeps likeNum. The row is notified whenever the position is found, even if nothing
     * changed.
     */
    private void applyCounts(Events.MomentCountsEvent event, Integer position) throws Exception {
        if (position >= 0) {
            MomentInfo src = moments.get(position);
            if (event.commentNum >= 0) {
                src.commentNum = event.commentNum;
            }
            if (event.likeNum >= 0) {
                src.likeNum = event.likeNum;
            }
            if (event.liked >= 0) {
                src.liked = event.liked;
            }
            notifyItemChanged(position.intValue());
        }
    }

    /**
     * Writes the new video like values into the first item with a matching videoId during the
     * scan, off the main thread. No row is re-notified here, so the values appear on that row's
     * next bind.
     */
    private void applyVideoLike(Events.VideoLikeEvent event, ObservableEmitter<Integer> emitter) throws Exception {
        int i = 0, len = moments.size();
        for (; i < len; i++) {
            if (moments.get(i).videoId == event.videoId) {
                moments.get(i).videoLikeNum = event.likeNum;
                moments.get(i).videoLiked = event.liked;
                break;
            }
        }
        // A scan that finds nothing ends with i equal to len; that is mapped to -1 so the emitted
        // value follows indexOfId's not-found convention.
        if (i >= len) {
            i = -1;
        }
        // The index is delivered on the main thread, where the bare subscribe() in updateVideoLike
        // ignores it.
        emitter.onNext(i);
    }

    public MomentAdapter(List<MomentInfo> moments) {
        this.moments = moments;
        // Resolved once here so every moment VH shares the same tracker instance.
        service= Router.getService(EventTracker.class);
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty feed.
        return moments == null ? 0 : moments.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any non-null bannerData selects the banner layout, even an empty list; BannerVH.bind
        // then hides the banner for an empty list.
        try {
            return moments.get(position).bannerData == null ? VIEW_TYPE_MOMENT : VIEW_TYPE_BANNER;
        } catch (Exception e) {
            Logger.log(e);
        }
        // Reached only when the lookup throws, for example for a position past the end of the
        // list. The RecyclerView default type is 0, the same value as VIEW_TYPE_MOMENT.
        return super.getItemViewType(position);
    }

    /**
     * Removes only the first moment with this id and notifies that single removal; an unknown id
     * changes nothing.
     */
    public void removeById(long id) {
        if (moments == null || moments.isEmpty()) {
            return;
        }
        try {
            // Callers run on the main thread. Removing at once keeps the list, the adapter and
            // the caller's currSize in step; a posted removal would land after the caller reads
            // the size.
            removeItem(indexOfId(id));
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    public void setListener(OnMomentActionListener listener) {
        this.listener = listener;
    }

    /**
     * Events with a momentId of 0 or less are dropped before any lookup. An id that is not in the
     * list yields -1, and applyCounts then does nothing.
     */
    public void updateCounts(Events.MomentCountsEvent event) {
        if (moments == null || moments.isEmpty() || event == null || event.momentId <= 0) {
            return;
        }
        try {
            // Looked up and written on the main thread, where the list is changed.
            applyCounts(event, indexOfId(event.momentId));
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    /**
     * A videoId of 0 or less is ignored. The scan in applyVideoLike runs on an RxJava io thread,
     * and its result is observed on the main thread with no consumer.
     */
    public void updateVideoLike(Events.VideoLikeEvent event) {
        if (moments == null || moments.isEmpty() || event == null || event.videoId <= 0) {
            return;
        }
        try {
            Observable.<Integer>create(emitter -> applyVideoLike(event, emitter))
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                    .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class decides the bind. Moment rows also receive the position, which VH
        // stores for later re-binds and for the fold toggle.
        if (holder instanceof VH) {
            ((VH) holder).bind(moments.get(position), position);
        } else if (holder instanceof BannerVH) {
            ((BannerVH) holder).bind(moments.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater is created once from the parent's context and shared by later holders.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Banner holders take only their binding. Every other view type gets a moment row wired
        // with the shared tracker and the listener current at this moment.
        if (viewType == VIEW_TYPE_BANNER) {
            return new BannerVH(ItemBannerContainerBinding.inflate(inflater, parent, false));
        }
        return new VH(ItemMomentListBinding.inflate(inflater, parent, false), service, listener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only banner holders react to attach and detach, by starting and stopping their auto
        // loop.
        if (!(holder instanceof VH) && holder instanceof BannerVH) {
            ((BannerVH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!(holder instanceof VH) && holder instanceof BannerVH) {
            ((BannerVH) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * VH：单条动态的 ViewHolder
     */
    public static class VH extends RecyclerView.ViewHolder implements OnlineStatusListener {

        public final ItemMomentListBinding binding;
        /**
         * The moment and position from the most recent bind. Click handlers and async callbacks
         * read them, and callbacks compare moment with their own captured item to tell whether the
         * row still shows it.
         */
        public MomentInfo moment;
        public int position;
        public EventTracker service;
        public OnMomentActionListener listener;
        /**
         * Nickname colors from the layout, captured once. Each bind resets to them before applying
         * a per-user nickColor, so a recycled row does not keep the previous user's color.
         */
        private final ColorStateList defaultNickColors;

        /**
         * Listeners are attached once here and read moment when tapped, so they act on whatever
         * item was bound last.
         */
        public VH(@NonNull ItemMomentListBinding binding, EventTracker service, OnMomentActionListener listener) {
            super(binding.getRoot());
            this.service = service;
            this.listener = listener;
            this.binding = binding;
            this.defaultNickColors = binding.itemUserName.getTextColors();
            itemView.setOnClickListener(this::onContentClick);
            binding.tvLike.setOnClickListener(this::onLikeButtonClick);
            binding.tvComment.setOnClickListener(this::onCommentButtonClick);
            //头像
            binding.itemCover.setOnClickListener(this::onAvatarViewClick);
            binding.itemUserName.setOnClickListener(this::onNicknameClick);
            binding.ivSingleImage.setOnClickListener(this::onSingleImageClick);
            binding.ivThird1.setOnClickListener(this::onFirstImageClick);
            binding.ivThird2.setOnClickListener(this::onSecondImageClick);
            binding.ivThird3.setOnClickListener(this::onThirdImageClick);
            binding.tvShare.setOnClickListener(this::onShareButtonClick);
        }

        /**
         * Builds the popup entries from two facts: whether the viewer wrote the post and whether
         * the viewer is a manager. For example, a manager viewing a followed stranger gets 删除,
         * 取消关注, 举报, 取消; the author gets only 删除 and 取消.
         */
        private void showMoreMenu(MomentInfo momentInfo, View v) {
            Activity activity = ActivityUtils.getTopActivity();

            boolean isSelf = UserSession.getUid() == moment.userInfo.uid;

            // The role is the viewer's: a manager may delete anyone's post.
            UserInfo viewer = UserSession.getUserInfo();
            boolean isManager = viewer != null && viewer.isManager();

            String[] items;
            // An ordinary viewer of someone else's post gets follow or unfollow depending on the
            // current state, then report and cancel.
            if (!isManager && !isSelf) {
                items = momentInfo.userInfo.isFollowed() ? new String[]{"取消关注", "举报", "取消"} : new String[]{"关注", "举报", "取消"};
            } else if (momentInfo.userInfo.isFollowed()) {
                items = isSelf ? new String[]{"删除", "取消"} : new String[]{"删除", "取消关注", "举报", "取消"};
            } else {
                items = isSelf ? new String[]{"删除", "取消"} : new String[]{"删除", "关注", "举报", "取消"};
            }
            // The chosen entry is matched by its text in onMenuItemSelected, so these labels and
            // the ones compared there must stay identical.
            new com.lxj.xpopup.XPopup.Builder(activity)
                    .atView(binding.ivMore)
                    .hasShadowBg(false)
                    .asAttachList(items, null, (index, item) -> onMenuItemSelected(activity, index, item))
                    .show();
        }

        public void trackClick(MomentInfo momentInfo, String click) {
        }

        /**
         * Opens the detail screen for the bound moment's id; openComments opens the same screen
         * with an extra flag.
         */
        private void onContentClick(View v) {
            trackClick(moment, "avatar");
            Context context = itemView.getContext();
            // 结果未使用，两种渠道都打开 MomentDetailActivity1
            AppConfig.FlavorCheck.isAlternateFlavor();
            Intent intent=new Intent(context,MomentDetailActivity1.class);
            intent.putExtra("moment_id",moment.id);
            itemView.getContext().startActivity(intent);
        }

        private void onLikeButtonClick(View v) {
            onLikeClick();
        }

        private void onCommentButtonClick(View v) {
            openComments();
        }

        private void onAvatarViewClick(View v) {
            onAvatarClick();
        }

        private void onNicknameClick(View v) {
            onAvatarClick();
        }

        private void onFirstImageClick(View v) {
            openGallery(v.getContext(), 0);
        }

        private void onSecondImageClick(View v) {
            openGallery(v.getContext(), 1);
        }

        private void onThirdImageClick(View v) {
            openGallery(v.getContext(), 2);
        }

        private void onShareButtonClick(View v) {
            showShareDialog();
        }

        private void onSingleImageClick(View v) {
            openGallery(v.getContext(), 0);
        }

        /**
         * A current cap of 3 lines means the text is folded, so true asks the listener to expand.
         * This holder changes no view itself; the new state appears only once showAllText changes
         * and the row is bound again, because bind reads it.
         */
        private void onExpandClick(int position, View v) {
            if (listener != null) {
                listener.onToggleShowAllText(moment, binding.tvContent.getMaxLines() == 3, position);
            }
        }

        private void onVideoClick(View it) {
            openVideo(it.getContext());
        }

        /**
         * Used by grid cells, where pos is the tapped cell's index in the thumbnail list.
         */
        private void onImageItemClick(Integer pos, View v) {
            openGallery(v.getContext(), pos);
        }

        /**
         * Without corner info the image loads with 0 for the last size argument and all corners;
         * otherwise ConvertUtils.dp2px(6) is used with the given corners. A tap opens the gallery at pos.
         * Returns null to satisfy the callback type.
         */
        private Unit bindImage(final ImageView v, final String url, final Integer pos, final RoundedCornersTransformation.CornerType rct) {
            if (rct == null) {
                ImageViewExtKt.loadWithTransform(v, url, 0, 0, RoundedCornersTransformation.CornerType.ALL);
            } else {
                ImageViewExtKt.loadWithTransform(v, url, 0, ConvertUtils.dp2px(6), rct);
            }
            // Each grid cell gets its own listener carrying its index, so the gallery opens at the
            // tapped image.
            v.setOnClickListener(itv -> onImageItemClick(pos, itv));
            return null;
        }

        /**
         * Dispatches on label text rather than index. The report route carries the moment id and
         * the author's uid. Both follow labels go to onFollowClick, which decides the direction
         * from the current state. 取消 matches no branch and does nothing here.
         */
        private void onMenuItemSelected(Activity activity, int index, String item) {
            if ("举报".equals(item)) {
                RouteBuilder builder = new RouteBuilder(activity, "/report_moment");
                builder.put("momentId", moment.id);
                builder.put("uid", moment.userInfo.uid);
                Router.navigate(builder);
            } else if ("取消关注".equals(item) || "关注".equals(item)) {
                onFollowClick();
            } else if ("删除".equals(item)) {
                if (listener != null) {
                    listener.onDelete(moment);
                }
            }
        }

        /**
         * Opens the same detail screen as a content tap, with from_comment set to true.
         */
        public final void openComments() {
            Context context = itemView.getContext();
            // 结果未使用，两种渠道都打开 MomentDetailActivity1
            AppConfig.FlavorCheck.isAlternateFlavor();
            Intent intent=new Intent(context,MomentDetailActivity1.class);
            intent.putExtra("moment_id",moment.id);
            intent.putExtra("from_comment",true);
            itemView.getContext().startActivity(intent);
        }

        /**
         * Builds the gallery list from the full image urls, not the thumbnails the grid shows. It
         * opens the list at index with the author's uid and user info attached through BizRouter.
         * Without a bound moment or author the tap does nothing.
         */
        public final void openGallery(Context context, Integer index) {
            if (moment == null || moment.userInfo == null) {
                return;
            }
            ArrayList<ProfileMedia> mediaList = new ArrayList<>();
            for (String thumb : moment.images) {
                mediaList.add(new ProfileMedia(thumb));
            }
            Intent intent = new Intent(context, ProfileGalleryActivity.class);
            intent.putExtra("right_to_profile", true);
            intent.putExtra("uid", moment.userInfo.uid);
            intent.putExtra("photo_index", index);
            intent.putExtra("photo_type", 1);
            intent.putParcelableArrayListExtra("photo_list", mediaList);
            BizRouter.getInstance().putData(moment.userInfo, intent);
            context.startActivity(intent);
        }

        /**
         * Both the dialog and the popup builder use the current top activity rather than the row's
         * context.
         */
        public final void showShareDialog() {
            ShareDialog dialog = new ShareDialog(ActivityUtils.getTopActivity());
            new com.lxj.xpopup.XPopup.Builder(ActivityUtils.getTopActivity())
                    .asCustom(dialog)
                    .show();
        }

        /**
         * Hands over a VideoInfo with the video id, url, like state and count, and the author.
         * sayHello is taken from the moment and set on the user info the VideoInfo returns.
         */
        public final void openVideo(Context context) {
            if (moment == null || moment.userInfo == null) {
                return;
            }
            Intent intent = new Intent(context, VideoListActivity.class);
            VideoInfo info = new VideoInfo();
            info.setId(moment.videoId);
            info.setUrl(moment.video);
            info.videoLiked = moment.videoLiked;
            info.videoLikeNum = moment.videoLikeNum;
            info.setUserInfo(moment.userInfo);
            info.getUserInfo().sayHello = moment.sayHello;
            BizRouter.getInstance().putData(info, intent);
            context.startActivity(intent);
        }

        public final void openRecharge(FragmentActivity activity) {
            Router.open(activity, "/recharge");
        }

        /**
         * Acts only for the bound moment's author. The online badge shows for statuses
         * OnlineStatusManager treats as busy and hides otherwise, the same test bind uses.
         */
        @Override
        public void onStatusChanged(long uid, final int status) {
            if (moment != null && moment.userInfo.uid == uid) {
                //更新在线状态
                if (OnlineStatusManager.getInstance().isBusyStatus(status)) {
                    binding.itemOnline.setVisibility(View.VISIBLE);
                } else {
                    binding.itemOnline.setVisibility(View.GONE);
                }
            }
        }

        /**
         * Shared by the avatar and the nickname; opens the author's profile by uid.
         */
        public final void onAvatarClick() {
            if (moment != null && moment.userInfo != null) {
                RouteBuilder builder = new RouteBuilder(itemView.getContext(), "/profile");
                builder.put("uid", moment.userInfo.uid);
                Router.navigate(builder);
            }
        }

        /**
         * Followed users go through muteUser and get isFollow=0; others go through unmuteUser and
         * get isFollow=1. Both callbacks set the flag and re-bind only when the request succeeds.
         */
        public final void onFollowClick() {
            if (moment == null || moment.userInfo == null) {
                return;
            }
            // Without the RoomUserManager service the tap does nothing.
            RoomUserManager manager = Router.getService(RoomUserManager.class);
            if (manager == null) {
                return;
            }
            // target pins the moment at tap time. If the row is rebound to another item before the
            // reply arrives, the flag is still written to the original moment, but the row is not
            // redrawn.
            final MomentInfo target = moment;
            if (moment.userInfo.isFollowed()) {
                manager.muteUser(moment.userInfo.uid, new RoomUserManager.ActionListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            return;
                        }
                        target.userInfo.isFollow = 0;
                        if (moment == target) {
                            bind(moment, position);
                        }
                    }
                });
            } else {
                manager.unmuteUser(moment.userInfo.uid, new RoomUserManager.ActionListener() {
                    @Override
                    public void onResult(boolean success) {
                        if (!success) {
                            return;
                        }
                        target.userInfo.isFollow = 1;
                        if (moment == target) {
                            bind(moment, position);
                        }
                    }
                });
            }
        }

        /**
         * Does nothing before the first bind; otherwise it toggles, liking when liked is 0 and
         * unliking for any other value.
         */
        public final void onLikeClick() {
            if (moment == null) {
                return;
            }
            boolean like = moment.liked == 0;
            final MomentInfo target = moment;
            ServiceFactory.create(MomentService.class)
                    .likeMoment(new LikeMomentReqBean(moment.id, like))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseCallback<MomentLikeResp>() {
                        @Override
                        public void onResponseSucceed(MomentLikeResp resp) {
                            // Uses the server's count when a body arrives, otherwise adjusts by
                            // one. For example, likeNum 0 with an unlike gives -1, which the next
                            // line clamps to 0.
                            long count = resp != null ? resp.likeNum : (like ? (target.likeNum + 1L) : (target.likeNum - 1));
                            count = Math.max(0, count);

                            target.likeNum = count;
                            // The liked flag comes from the requested direction, not from the
                            // response.
                            target.liked = like ? 1 : 0;
                            // Re-binds only while this row still shows the same moment, using the
                            // position stored at the last bind.
                            if (moment == target) {
                                bind(moment, position);
                            }
                        }

                        @Override
                        public void onResponseFailed(int status, String msg) {
                            // Shows the text ErrorMessages builds from the status and message, if
                            // that text is not empty.
                            String toastMsg = ErrorMessages.INSTANCE.getMessage(status, msg);
                            if (!TextUtils.isEmpty(toastMsg)) {
                                ToastUtil.showStringToast(AppContext.get(), toastMsg);
                            }
                            // For these two statuses the verification check runs and the top
                            // activity's soft keyboard is hidden.
                            if (status == 40006 || status == 60004) {
                                VerifyChecker.checkVerifiedDefault();
                                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                            }
                        }
                    });
        }

        /**
         * Passes the gate id with three fixed flags to FeatureGate and returns its answer.
         */
        public final boolean isAllowed(int gate) {
            return FeatureGate.isEnabled(gate, true, false, false);
        }


        /**
         * Stores item and position first, because every click handler and async callback reads
         * them. A null item leaves the row showing its previous data. item.userInfo is read
         * without a check, so it must be non-null.
         */
        public void bind(MomentInfo item, int position) {
            if (item == null) {
                return;
            }
            this.moment = item;
            this.position = position;

            UserInfo userInfo = item.userInfo;

            binding.itemCover.setData(userInfo.portraitDecoration);
            binding.itemUserName.setText(userInfo.getFinalNickName());
            binding.itemUserName.setTextColor(defaultNickColors);
            if (!TextUtils.isEmpty(userInfo.nickColor)) {
                try {
                    // If nickColor is empty or fails to parse, the default text color is kept.
                    binding.itemUserName.setTextColor(Color.parseColor(userInfo.nickColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The verify badge needs namedVerify equal to 1 and stays hidden in the alternate
            // flavor.
            binding.verifyBadge.setVisibility(userInfo.namedVerify == 1 && !AppConfig.FlavorCheck.isAlternateFlavor() ? View.VISIBLE : View.GONE);
            if (OnlineStatusManager.getInstance().isBusyStatus(userInfo.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }

            // For the viewer's own post both follow views are hidden. For others, tvFollow is
            // hidden in both branches and tvFollowed shows only when the author is followed.
            if (UserSession.getUid() == userInfo.uid) {
                //自己
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollowed.setVisibility(View.GONE);
            } else {
                //关注按钮
                if (item.userInfo.isFollowed()) {
                    binding.tvFollow.setVisibility(View.GONE);
                    binding.tvFollowed.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFollow.setVisibility(View.GONE);
                    binding.tvFollowed.setVisibility(View.GONE);
                }
            }

            // Expanded text gets a 100-line cap, the 收起 label and a visible toggle.
            if (item.showAllText) {
                binding.tvContent.setMaxLines(100);
                binding.tvFold.setText("收起");
                binding.tvFold.setVisibility(View.VISIBLE);
            } else {
                binding.tvContent.setMaxLines(3);
                binding.tvFold.setText("展开");
                // Whether to show the toggle is estimated, not measured from layout: the text's
                // single-line pixel width is compared with 3 times the screen width minus 119dp.
                // On a 1080px screen at density 3, 119dp is 357px, so the limit is 3 × 723 =
                // 2169px; wider text shows 展开.
                TextPaint paint = binding.tvContent.getPaint();
                float length = paint.measureText(item.content);
                //3行一共能容纳的长度
                float maxLength = binding.tvContent.getMaxLines() * (DimenUtil.getScreenWidth() - DimenUtil.dpToPx(119));
                if (length > maxLength) {
                    //超过3行
                    binding.tvFold.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFold.setVisibility(View.GONE);
                }
            }
            // Captures this bind's position, so a tap reports the position the row had when it was
            // bound.
            binding.tvFold.setOnClickListener(it -> onExpandClick(position, it));
            binding.tvContent.setText(item.content);
            // A count of zero or less shows a label instead of a number, and the like label
            // differs by flavor.
            binding.tvLike.setText(item.likeNum > 0 ? ("" + item.likeNum) : (AppConfig.FlavorCheck.isAlternateFlavor() ? "赞" : "点赞"));
            binding.tvComment.setText(item.commentNum > 0 ? ("" + item.commentNum) : "评论");

            // The icon, typeface and text color of the like button all follow liked == 1.
            int likeIconId = item.liked == 1 ? ResourceIds.DrawableIds.ic_moment_liked : ResourceIds.DrawableIds.ic_moment_like;
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(likeIconId, 0, 0, 0);

            // Loading a font resource needs API 26, so older devices keep the current typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.tvLike.setTypeface(item.liked == 1 ? binding.tvLike.getResources().getFont(ResourceIds.FontIds.semi_bold) : Typeface.DEFAULT);
            }
            binding.tvLike.setTextColor(item.liked == 1 ? AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a) : AppContext.get().getColor(ResourceIds.ColorIds.color_666666));
            // 等级标签
            int level = item.level;
            // Level 2 and level 1 each pick their own background and icon pair; any other level
            // hides both.
            if (level == 2) {
                //精选
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(ResourceIds.DrawableIds.bg_moment_jx);
                binding.ivLevelIcon.setImageResource(ResourceIds.DrawableIds.ic_moment_jx);
            } else if (level == 1) {
                //优质
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(ResourceIds.DrawableIds.bg_moment_yz);
                binding.ivLevelIcon.setImageResource(ResourceIds.DrawableIds.ic_moment_yz);
            } else {
                binding.ivLevelBg.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
            }

            // 图片视频
            if (!TextUtils.isEmpty(item.video) && !TextUtils.isEmpty(item.videoThumb)) {
                binding.viewImages.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);
                binding.groupVideo.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.ivVideo.getLayoutParams();
                // Landscape media (width greater than height) gets 120dp; portrait and square get
                // 220dp.
                layoutParams.height = item.width > item.height ? ConvertUtils.dp2px(120) : ConvertUtils.dp2px(220);
                binding.ivVideo.setLayoutParams(layoutParams);
                ImageViewExtKt.loadWithRadius(binding.ivVideo, item.videoThumb, ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(6));
                binding.ivVideo.setOnClickListener(this::onVideoClick);
            } else if (item.images != null && !item.images.isEmpty() && item.imagesThum != null && !item.imagesThum.isEmpty()) {
                binding.groupVideo.setVisibility(View.GONE);
                // The count comes from the full image list. Exactly 1 or 3 images use fixed views
                // loaded with full urls; other counts use the grid fed with thumbnails.
                int imageCount = item.images.size();
                if (imageCount == 1) {
                    binding.viewImages.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = binding.ivSingleImage.getLayoutParams();
                    layoutParams.height = item.width > item.height ? ConvertUtils.dp2px(120) : ConvertUtils.dp2px(220);
                    binding.ivSingleImage.setLayoutParams(layoutParams);
                    ImageViewExtKt.loadWithRadius(binding.ivSingleImage, item.images.get(0), 0, ConvertUtils.dp2px(6));
                } else if (imageCount == 3) {
                    binding.viewImages.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.VISIBLE);
                    ImageViewExtKt.loadWithRadius(binding.ivThird1, item.images.get(0), 0, ConvertUtils.dp2px(6));
                    ImageViewExtKt.loadWithRadius(binding.ivThird2, item.images.get(1), 0, ConvertUtils.dp2px(6));
                    ImageViewExtKt.loadWithRadius(binding.ivThird3, item.images.get(2), 0, ConvertUtils.dp2px(6));
                } else {
                    binding.viewImages.setVisibility(View.VISIBLE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                    // 2 and 4 images use two columns (one row, or 2 × 2); any other count uses
                    // three, so 5 images fill a row of 3 and then 2.
                    if (imageCount == 2) {
                        binding.viewImages.setSpanCount(2);
                    } else if (imageCount == 4) {
                        binding.viewImages.setSpanCount(2);
                    } else {
                        binding.viewImages.setSpanCount(3);
                    }
                    // A new grid adapter is built on every bind; bindImage loads each thumbnail
                    // and sets its tap.
                    ImageGridAdapter ga = new ImageGridAdapter<>(item.imagesThum, this::bindImage);
                    binding.viewImages.setAdapter(ga);
                }
            } else {
                binding.viewImages.setVisibility(View.GONE);
                binding.groupVideo.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);
            }
            // The menu gets the item from this bind, matching the moment stored above.
            binding.ivMore.setOnClickListener(v -> showMoreMenu(item, v));

            // The viewer's own post shows time and view count instead of the first tag.
            if (moment.userInfo.uid == UserSession.getUid()) {
                //自己的动态：隐藏第一个标签，显示时间和浏览次数
                binding.llInfo.setVisibility(View.VISIBLE);
                binding.itemTime.setVisibility(View.VISIBLE);
                binding.tvViewerSplit.setVisibility(View.VISIBLE);
                binding.tvViewer.setVisibility(View.VISIBLE);
                binding.tvInfo1.setVisibility(View.GONE);
                binding.itemTime.setText(item.time);
                // viewNum is text: an empty value shows 浏览0次, and any other value is placed
                // between the prefix and suffix as it is.
                binding.tvViewer.setText(TextUtils.isEmpty(item.viewNum) ? "浏览0次" : ("浏览" + item.viewNum + "次"));
            } else {
                // Only the first three tags are shown, and the loop stops at the fourth. Tags 2
                // and 3 are hidden first, so a shorter list on a recycled row does not leave old
                // tags visible.
                List<String> tagTexts = moment.userInfo.getUserCardTags();
                if (tagTexts != null && tagTexts.size() > 0) {
                    //显示用户卡片标签，最多三个
                    binding.llInfo.setVisibility(View.VISIBLE);
                    binding.itemTime.setVisibility(View.GONE);
                    binding.tvViewerSplit.setVisibility(View.GONE);
                    binding.tvViewer.setVisibility(View.GONE);
                    binding.tvInfo1.setVisibility(View.VISIBLE);
                    binding.tvInfo2.setVisibility(View.GONE);
                    binding.tvInfo3.setVisibility(View.GONE);
                    for (int n = 0; n < tagTexts.size(); n++) {
                        if (n == 0) {
                            binding.tvInfo1.setText(tagTexts.get(n));
                        } else if (n == 1) {
                            binding.tvInfo2.setText(tagTexts.get(n));
                            binding.tvInfo2.setVisibility(View.VISIBLE);
                        } else if (n == 2) {
                            binding.tvInfo3.setText(tagTexts.get(n));
                            binding.tvInfo3.setVisibility(View.VISIBLE);
                        } else {
                            break;
                        }
                    }
                } else {
                    //都没有隐藏
                    binding.llInfo.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Row-to-owner callbacks; onToggleShowAllText receives true when the tap should expand, plus
     * the position from the row's last bind.
     */
    public interface OnMomentActionListener {
        void onDelete(MomentInfo momentInfo);

        void onSayHello(MomentInfo moment);

        void onToggleShowAllText(MomentInfo moment, boolean expanded, int adapterPosition);
    }

    /**
     * BannerVH：广告Banner的ViewHolder
     */
    public static class BannerVH extends RecyclerView.ViewHolder {

        public final ItemBannerContainerBinding binding;
        /**
         * Created on the first bind that has data. Later binds only swap the data through
         * setDatas, so the adapter and click listener are set once per holder.
         */
        public ImageBannerAdapter bannerAdapter;

        public BannerVH(@NonNull ItemBannerContainerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // With padding clipping off, the pager can draw beyond its padding, which the gallery
            // effect below uses. The banner loops every 5000 ms.
            binding.homeBanner.getViewPager2().setClipToPadding(false);
            binding.homeBanner.isAutoLoop(true).setLoopTime(5000).setBannerGalleryEffect(10, 10, 1f);
        }

        /**
         * A non-empty mroute is routed with extra parsed as JSON, where an empty extra becomes an
         * empty object. Otherwise jumpUrl goes to the web route under link. A JSON error is
         * printed and nothing opens. The item's context is cast to Activity.
         */
        private void onBannerClick(BannerData data, int position) {
            Context context = itemView.getContext();
            if (!TextUtils.isEmpty(data.mroute)) {
                try {
                    UriRouter.INSTANCE.route((Activity) context, data.mroute, TextUtils.isEmpty(data.extra) ? new JSONObject() : new JSONObject(data.extra), 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                JSONObject object = new JSONObject();
                try {
                    object.put("link", data.jumpUrl);
                    UriRouter.INSTANCE.route((Activity) context, "web", object, 0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        /**
         * A null or empty banner list hides the banner; otherwise it is shown with the new data.
         */
        public void bind(MomentInfo item) {
            List<BannerData> bannerData = item.bannerData;
            if (binding == null) {
                return;
            }
            if (bannerData != null && bannerData.size() != 0) {
                if (bannerAdapter == null) {
                    bannerAdapter = new ImageBannerAdapter(bannerData);
                    binding.homeBanner.setAdapter(bannerAdapter);
                    binding.homeBanner.setOnBannerListener((OnBannerListener<BannerData>) (data, position) -> onBannerClick(data, position));
                } else {
                    binding.homeBanner.setDatas(bannerData);
                }
                binding.homeBanner.setVisibility(View.VISIBLE);
                // Posted so the transform request runs after the current pass, once the pager
                // holds the new pages.
                binding.homeBanner.post(() -> refreshTransform());
            } else {
                binding.homeBanner.setVisibility(View.GONE);
            }
        }

        private void refreshTransform() {
            applyTransform();
        }

        /**
         * Errors from requestTransform are printed and otherwise ignored.
         */
        public final void applyTransform() {
            try {
                binding.homeBanner.getViewPager2().requestTransform();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Starts the auto loop while the banner is attached.
         */
        public void onViewAttachedToWindow() {
            if (binding != null) {
                binding.homeBanner.start();
            }
        }

        /**
         * Stops the loop on detach, so a banner scrolled off screen no longer pages.
         */
        public void onViewDetachedFromWindow() {
            if (binding != null) {
                binding.homeBanner.stop();
            }
        }
    }
}
