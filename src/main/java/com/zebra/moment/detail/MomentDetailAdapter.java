/*
 * Renders a moment's detail screen as one RecyclerView list with three kinds of rows: the moment
 * itself, a comment-count header and the comments. The row kind comes from the runtime class of
 * each entry in the shared item list. The adapter creates the matching holder, binds the entry,
 * and forwards attach and detach events to the moment holder. Holders report user actions such as
 * like, delete, comment click and long-press through a MomentActionListener that they receive when
 * they are created. They open other screens through Router routes or explicit intents. Liking
 * calls MomentService off the main thread, updates the moment object in place, rebinds the row and
 * broadcasts the new counts on the event bus.
 */
package com.zebra.moment.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.player.videolist.auivideofunctionlist.VideoListActivity;
import com.alivc.player.videolist.auivideolistcommon.bean.VideoInfo;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.BizRouter;
import com.zebra.biz_common.response.ResponseCallback;
import com.zebra.common.model.UserInfo;
import com.zebra.common.ngv.ImageGridAdapter;
import com.zebra.moment.api.MomentService;
import com.zebra.moment.databinding.ItemCommentBinding;
import com.zebra.moment.databinding.ItemCommentTitleBinding;
import com.zebra.moment.databinding.ItemMomentListBinding;
import com.zebra.moment.model.LikeMomentReqBean;
import com.zebra.moment.model.MomentComment;
import com.zebra.moment.model.MomentCommentTitle;
import com.zebra.moment.model.MomentInfo;
import com.zebra.moment.model.MomentLikeResp;
import com.zebra.profile.ProfileGalleryActivity;
import com.zebra.profile.invite.dialog.ShareDialog;
import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.NonNull;

import router.Router;

import logging.Logger;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.Unit;

import prirodex.RouteBuilder;

import app.res.ResourceIds;

import app.online.OnlineStatusManager;

import app.common.FeatureGate;
import app.common.VerifyChecker;

import app.service.EventTracker;
import app.service.LiveRoomController;
import app.service.RoomUserManager;

import bus.EventBusHelper;
import core.PreferenceStore;
import com.zebra.login.UserSession;

import router.ServiceFactory;

import rx.Subscription;

import app.AppContext;

import toast.MemeToast;

import config.AppConfig;

import event.Events;

import app.ui.view.ImageViewExtKt;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MomentDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType. onCreateViewHolder only tests for the header and
     * comment ids, so every other value builds a moment row holder.
     */
    public static final int TYPE_MOMENT = 1;
    public static final int TYPE_COMMENT_TITLE = 2;
    public static final int TYPE_COMMENT = 3;
    /**
     * Created lazily from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    /**
     * Holders receive the listener only in their constructors, so it must be set before the list
     * first lays out. A later setListener reaches only holders created after it.
     */
    public MomentActionListener listener;
    /**
     * The caller's own list is stored, not a copy, so entries the caller adds or removes must be
     * followed by a notify call on this adapter.
     */
    public final List<Object> items;
    /**
     * Looked up once through Router and passed to every moment row holder.
     */
    public EventTracker service;

    /**
     * Callbacks the hosting screen implements. Rows call them only when a listener is set, and
     * pass the bound moment or comment where the callback takes one.
     */
    public interface MomentActionListener {
        void onLikeChanged();
        void onMomentClick(MomentInfo moment);
        void onMomentDelete(MomentInfo moment);
        void onCommentLongPress(MomentComment comment);
        void onCommentClick();
    }

    public MomentDetailAdapter(List<Object> items) {
        this.items = items;
        this.service = Router.get(EventTracker.class);
    }

    public List<Object> getItems() {
        return items;
    }

    public void setListener(MomentActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never asks for a type or a bind.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind follows the class of the entry, not its position. An entry of any other
        // class falls back to the base adapter's type.
        Object item = items.get(position);
        if (item instanceof MomentInfo) {
            return TYPE_MOMENT;
        } else if (item instanceof MomentCommentTitle) {
            return TYPE_COMMENT_TITLE;
        } else if (item instanceof MomentComment) {
            return TYPE_COMMENT;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch by holder class mirrors the view type choice, so each cast receives the entry
        // class its holder was built for.
        if (holder instanceof VH) {
            ((VH) holder).bind((MomentInfo) items.get(position));
        } else if (holder instanceof CommentTitleVH) {
            ((CommentTitleVH) holder).bind((MomentCommentTitle) items.get(position));
        } else if (holder instanceof CommentVH) {
            ((CommentVH) holder).bind((MomentComment) items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }

        if (viewType == TYPE_COMMENT_TITLE) {
            return new CommentTitleVH(ItemCommentTitleBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_COMMENT) {
            return new CommentVH(ItemCommentBinding.inflate(inflater, parent, false), listener);
        }

        // The moment row is the default branch, and it is the only holder that receives the event
        // tracker.
        return new VH(ItemMomentListBinding.inflate(inflater, parent, false), service, listener);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Only the moment row holder tracks window attachment. Detach lets it drop a subscription
        // that is still active.
        if (holder instanceof VH) {
            ((VH) holder).onViewAttachedToWindow();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof VH) {
            ((VH) holder).onViewDetachedFromWindow();
        }
    }

    /**
     * Header row that shows the comment count and a dismissible tip.
     */
    public static class CommentTitleVH extends RecyclerView.ViewHolder {

        public final ItemCommentTitleBinding binding;

        public CommentTitleVH(@NonNull ItemCommentTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            // The tip is decided once per holder, at creation. It stays hidden when the stored
            // closed flag is set or the flavor check fails. Otherwise it is shown with a close
            // handler.
            if (PreferenceStore.getInstance().getBoolean("moment_comment_long_click_tip_closed", false) || !AppConfig.flavorCheck.check()) {
                binding.tip.setVisibility(View.GONE);
            } else {
                binding.tip.setVisibility(View.VISIBLE);
                binding.tip.setOnClickListener(this::onTipCloseClick);
            }
        }

        private void onTipCloseClick(View view) {
            // The flag is persisted so holders created later start with the tip hidden, while this
            // holder hides it right away.
            PreferenceStore.getInstance().putBoolean("moment_comment_long_click_tip_closed", true);
            binding.tip.setVisibility(View.GONE);
        }

        public void bind(MomentCommentTitle moment) {
            // Appending an empty string turns the int into text, so setText treats it as a string
            // and not as a resource id.
            binding.commentNum.setText(moment.commentNum + "");
        }
    }

    public static class CommentVH extends RecyclerView.ViewHolder {

        public final ItemCommentBinding binding;
        /**
         * Last comment bound. The long-press listener reads it at press time, so a recycled holder
         * reports the comment it currently shows.
         */
        public MomentComment comment;

        public CommentVH(@NonNull ItemCommentBinding binding, MomentActionListener commentListener) {
            super(binding.getRoot());
            this.binding = binding;
            // Returning true consumes the long press even without a listener, so Android does not
            // also fire a normal click.
            binding.getRoot().setOnLongClickListener(v -> {
                if (commentListener != null) {
                    commentListener.onCommentLongPress(comment);
                }
                return true;
            });
        }

        public void bind(MomentComment comment) {
            this.comment = comment;
            UserInfo info = comment.userInfo;
            // The avatar style depends on the flavor check: a 6 dp rounded square with the square
            // placeholder, or a cropped image with the circle placeholder.
            if (AppConfig.flavorCheck.check()) {
                ImageViewExtKt.loadWithRadius(binding.cover, info.portrait,
                        ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(6.0F));
            } else {
                ImageViewExtKt.loadCroppedWithPlaceholder(binding.cover, info.portrait, ResourceIds.DrawableIds.default_user_cover_circle);
            }
            binding.userName.setText(info.getFinalNickName());
            // The verified badge needs namedVerify equal to 1 and a failing flavor check. Both
            // branches set visibility, so a recycled row never keeps the previous comment's badge.
            if (info.namedVerify == 1 && !AppConfig.flavorCheck.check()) {
                binding.verifyBadge.setVisibility(View.VISIBLE);
            } else {
                binding.verifyBadge.setVisibility(View.GONE);
            }
            // OnlineStatusManager decides from the user's online value whether the indicator
            // shows. As with the badge, visibility is set in both cases.
            if (OnlineStatusManager.getInstance().isBusyStatus(info.online)) {
                binding.onlineIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.onlineIndicator.setVisibility(View.GONE);
            }
            binding.content.setText(comment.content);
        }
    }

    public static class VH extends RecyclerView.ViewHolder {

        public EventTracker service;
        public final ItemMomentListBinding binding;
        public MomentInfo moment;
        public MomentActionListener listener;
        /**
         * Released in onViewDetachedFromWindow when the row leaves the window.
         */
        public Subscription subscription;
        /**
         * Text colors captured from the inflated layout before any bind. They are used to undo a
         * custom nick color set for an earlier moment.
         */
        private final ColorStateList defaultNameColors;

        public VH(@NonNull ItemMomentListBinding binding, EventTracker service, MomentActionListener listener) {
            super(binding.getRoot());
            this.service = service;
            this.listener = listener;
            this.binding = binding;
            this.defaultNameColors = binding.itemUserName.getTextColors();

            // These handlers are attached once and read the moment field only when clicked, so
            // they act on whatever bind stored last.
            itemView.setOnClickListener(this::onItemClick);
            binding.tvLike.setOnClickListener(this::onLikeButtonClick);
            binding.tvComment.setOnClickListener(this::onCommentButtonClick);
            binding.itemCover.setOnClickListener(this::onAvatarViewClick);
            binding.itemUserName.setOnClickListener(this::onNameClick);

            // The single-image slot always opens the gallery at index 0, the only image in that
            // layout.
            binding.ivSingleImage.setOnClickListener(v -> openGallery(v.getContext(), 0));
            // 第三个布局点击事件
            binding.ivThird1.setOnClickListener(this::onFirstPhotoClick);
            binding.ivThird2.setOnClickListener(this::onSecondPhotoClick);
            binding.ivThird3.setOnClickListener(this::onThirdPhotoClick);
            // 点击事件分享
            binding.tvShare.setOnClickListener(this::onShareButtonClick);
            // The bottom divider is hidden for every moment row this adapter creates.
            binding.lineBottom.setVisibility(View.GONE);
        }

        /**
         * The menu entries depend on two things. A manager viewer gets the delete entry first, and
         * the author's follow state picks the follow or unfollow entry. onMoreMenuSelected matches
         * these exact strings, so a label changed here must change there too.
         */
        private void showMoreMenu(MomentInfo moment, View view) {
            Activity activity = ActivityUtils.getTopActivity();
            // The role is the viewer's: a manager may delete anyone's post.
            UserInfo viewer = UserSession.getUserInfo();
            String[] items;
            if (viewer != null && viewer.isManager()) {
                if (moment.userInfo.isFollowed()) {
                    items = new String[]{"删除", "取消关注", "举报", "取消"};
                } else {
                    items = new String[]{"删除", "关注", "举报", "取消"};
                }
            } else {
                if (moment.userInfo.isFollowed()) {
                    items = new String[]{"取消关注", "举报", "取消"};
                } else {
                    items = new String[]{"关注", "举报", "取消"};
                }
            }
            // The popup attaches to the more icon in the top activity without a dimmed background.
            // The selection callback receives the index and label of the chosen entry.
            com.lxj.xpopup.XPopup.Builder builder = new com.lxj.xpopup.XPopup.Builder(activity);
            builder.atView(binding.ivMore)
                    .hasShadowBg(Boolean.FALSE)
                    .asAttachList(items, null, (i, item) -> onMoreMenuSelected(activity, i, item))
                    .show();
        }

        /**
         * Deletion is left entirely to the listener, so without one the tap does nothing.
         */
        private void onDeleteClick(MomentInfo moment, View view) {
            if (listener != null) {
                listener.onMomentDelete(moment);
            }
        }

        /**
         * Chat button handler. When the router provides a LiveRoomController, it asks that
         * controller to join using the author's uid and this row's context.
         */
        private void openUserCard(View view) {
            LiveRoomController controller = Router.get(LiveRoomController.class);
            if (controller != null) {
                controller.joinRoom(moment.userInfo.uid, itemView.getContext());
            }
        }

        /**
         * Reports the click through trackClick with the area label, then opens the moment detail
         * route for the bound moment's id.
         */
        private void onItemClick(View view) {
            trackClick(moment, "avatar");
            Context context = itemView.getContext();
            AppConfig.flavorCheck.check();
            RouteBuilder builder = new RouteBuilder(context, "/moment_detail");
            builder.with("moment_id", moment.id);
            Router.navigate(builder);
        }

        private void onLikeButtonClick(View view) {
            onLikeClick();
        }

        private void onCommentButtonClick(View view) {
            onCommentClick();
        }

        private void onAvatarViewClick(View view) {
            onAvatarClick();
        }

        private void onNameClick(View view) {
            onAvatarClick();
        }

        private void onFirstPhotoClick(View view) {
            openGallery(view.getContext(), 0);
        }

        private void onSecondPhotoClick(View view) {
            openGallery(view.getContext(), 1);
        }

        private void onThirdPhotoClick(View view) {
            openGallery(view.getContext(), 2);
        }

        private void onShareButtonClick(View view) {
            showShareDialog();
        }

        private void onVideoClick(View view) {
            openVideo(view.getContext());
        }

        private void onGridImageClick(Integer position, View view) {
            openGallery(view.getContext(), position);
        }

        /**
         * Per-cell loader handed to ImageGridAdapter. A null corner type loads the image with a
         * zero radius on all corners. Any other type rounds only those corners by 6 dp. Each cell
         * also opens the gallery at its own position.
         */
        private Unit loadGridImage(ImageView imageView, String item, Integer position, RoundedCornersTransformation.CornerType mode) {
            if (mode == null) {
                ImageViewExtKt.loadWithTransform(imageView, item, 0, 0, RoundedCornersTransformation.CornerType.ALL);
            } else {
                ImageViewExtKt.loadWithTransform(imageView, item, 0, ConvertUtils.dp2px(6.0F), mode);
            }
            imageView.setOnClickListener(v -> onGridImageClick(position, v));
            return null;
        }

        /**
         * Routes the choice by label text. Report opens the report route with the moment id and
         * author uid. Either follow label toggles the follow state, and delete goes to the
         * listener. Cancel matches no branch, so the popup simply closes.
         */
        private void onMoreMenuSelected(Activity activity, int i, String item) {
            if ("举报".equals(item)) {
                RouteBuilder builder = new RouteBuilder(activity, "/report_moment");
                builder.with("momentId", moment.id);
                builder.with("uid", moment.userInfo.uid);
                Router.navigate(builder);
            } else if ("取消关注".equals(item) || "关注".equals(item)) {
                onFollowClick();
            } else if ("删除".equals(item)) {
                if (listener != null) {
                    listener.onMomentDelete(moment);
                }
            }
        }

        /**
         * Forwards to the listener's comment callback, which takes no argument; the screen decides
         * what a comment tap means.
         */
        public final void onCommentClick() {
            if (listener != null) {
                listener.onCommentClick();
            }
        }

        /**
         * The call depends on the current follow state: a followed author goes through muteUser
         * and an unfollowed one through unmuteUser. Nothing happens when RoomUserManager is not
         * registered or the moment has no author.
         */
        public final void onFollowClick() {
            if (moment == null || moment.userInfo == null) {
                return;
            }
            RoomUserManager roomUserManager = Router.get(RoomUserManager.class);
            if (roomUserManager != null) {
                if (moment.userInfo.isFollowed()) {
                    roomUserManager.muteUser(moment.userInfo.uid, new RoomUserManager.ActionListener() {
                        @Override
                        public void onResult(boolean result) {
                            // The local isFollow flag changes only on a reported success, so a
                            // failed call leaves the row as it was.
                            if (result) {
                                moment.userInfo.isFollow = 0;
                                // bind reads isFollowed again, so the chat button shows or hides
                                // to match the new flag.
                                bind(moment);
                            }
                        }
                    });
                } else {
                    roomUserManager.unmuteUser(moment.userInfo.uid, new RoomUserManager.ActionListener() {
                        @Override
                        public void onResult(boolean result) {
                            if (result) {
                                moment.userInfo.isFollow = 1;
                                bind(moment);
                            }
                        }
                    });
                }
            }
        }

        /**
         * Both the avatar and the name lead here and open the profile route with the author's uid.
         */
        public final void onAvatarClick() {
            if (moment == null || moment.userInfo == null) {
                return;
            }
            RouteBuilder builder = new RouteBuilder(itemView.getContext(), "/profile");
            builder.with("uid", moment.userInfo.uid);
            Router.navigate(builder);
        }

        public final void onLikeClick() {
            if (moment == null) {
                return;
            }
            // Toggle rule: liked equal to 0 means this tap likes, and any other value means it
            // unlikes.
            boolean like = moment.liked == 0;
            // The tapped moment is captured, so the response updates that object even if the
            // holder is rebound to another moment before the response arrives.
            MomentInfo target = moment;
            // The request runs on the io scheduler and its callbacks run on the main thread, so
            // they may touch views directly.
            ServiceFactory.create(MomentService.class).likeMoment(new LikeMomentReqBean(moment.id, like))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResponseCallback<MomentLikeResp>() {
                        @Override
                        public void onResponseSucceed(MomentLikeResp response) {
                            try {
                                long likeNum;
                                // When a body is returned, its count wins. With no body, the local
                                // count moves by one. Example: liked 0 and likeNum 5 with a null
                                // body gives 6. Liked 1 and likeNum 0 gives -1, which the clamp
                                // below raises to 0.
                                if (response != null) {
                                    likeNum = response.likeNum;
                                } else if (like) {
                                    likeNum = target.likeNum + 1;
                                } else {
                                    likeNum = target.likeNum - 1;
                                }
                                target.likeNum = Math.max(0, likeNum);
                                target.liked = like ? 1 : 0;
                                // Rebinds only if this holder still shows the tapped moment.
                                // Otherwise the updated object shows its new values the next time
                                // it is bound.
                                if (moment == target) {
                                    bind(target);
                                }
                                // The listener is told after the moment object already holds the
                                // new count and state.
                                if (listener != null) {
                                    listener.onLikeChanged();
                                }
                                // Broadcasts the moment id, the new like count and liked flag on
                                // the event bus, with -1 as the second argument.
                                EventBusHelper.post(new Events.MomentCountsEvent(target.id, -1, target.likeNum, target.liked));
                            } catch (Exception e) {
                                Logger.log(e);
                            }
                        }

                        @Override
                        public void onResponseFailed(int code, String error) {
                            // The server's error text is always shown as a toast. For codes 40006
                            // and 60004 the default verification check also runs and the top
                            // activity's soft keyboard is closed.
                            MemeToast.showStringToast(AppContext.get(), error);
                            if (code == 40006 || code == 60004) {
                                VerifyChecker.checkVerifiedDefault();
                                KeyboardUtils.hideSoftInput(ActivityUtils.getTopActivity());
                            }
                        }
                    });
        }

        public void trackClick(MomentInfo moment, String area) {
        }

        public void onViewAttachedToWindow() {

        }

        public void onViewDetachedFromWindow() {
            // Unsubscribes only a live subscription and clears the field, so a second detach does
            // nothing.
            if (subscription != null && !subscription.isUnsubscribed()) {
                subscription.unsubscribe();
                subscription = null;
            }
        }

        public void bind(MomentInfo moment) {
            // A null moment is ignored and the row keeps its previous content. Each view below is
            // set on every path, so a recycled row carries nothing over.
            if (moment == null) {
                return;
            }
            this.moment = moment;
            UserInfo user = moment.userInfo;

            binding.itemCover.setData(user.portraitDecoration);
            binding.itemUserName.setText(user.getFinalNickName());
            // Resetting to the layout colors first keeps a previous moment's custom color from
            // staying when this moment has no color or an invalid one.
            binding.itemUserName.setTextColor(defaultNameColors);
            if (!TextUtils.isEmpty(user.nickColor)) {
                // Color.parseColor accepts strings such as "#336699" and throws on text it cannot
                // read. The catch then leaves the default colors in place.
                try {
                    binding.itemUserName.setTextColor(Color.parseColor(user.nickColor));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (user.namedVerify == 1 && !AppConfig.flavorCheck.check()) {
                binding.verifyBadge.setVisibility(View.VISIBLE);
            } else {
                binding.verifyBadge.setVisibility(View.GONE);
            }

            if (OnlineStatusManager.getInstance().isBusyStatus(user.online)) {
                binding.itemOnline.setVisibility(View.VISIBLE);
            } else {
                binding.itemOnline.setVisibility(View.GONE);
            }

            // The more icon is hidden for every moment, and the follow labels are hidden in all
            // three cases. Only the chat button varies: it shows just for a followed author who is
            // not the viewer.
            binding.ivMore.setVisibility(View.GONE);
            if (UserSession.getUid() == user.uid) {
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollowed.setVisibility(View.GONE);
                binding.tvChat.setVisibility(View.GONE);
            } else if (moment.userInfo.isFollowed()) {
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollowed.setVisibility(View.GONE);
                binding.tvChat.setVisibility(View.VISIBLE);
            } else {
                binding.tvFollow.setVisibility(View.GONE);
                binding.tvFollowed.setVisibility(View.GONE);
                binding.tvChat.setVisibility(View.GONE);
            }
            binding.tvContent.setText(moment.content);
            // A count of zero or less shows a placeholder word instead of a number. Its wording
            // depends on the flavor check.
            binding.tvLike.setText(moment.likeNum > 0 ? moment.likeNum + "" : (AppConfig.flavorCheck.check() ? "赞" : "点赞"));
            binding.tvComment.setText(moment.commentNum > 0 ? moment.commentNum + "" : "评论");
            // A liked moment gets the filled icon, orange text and, where supported, a semi-bold
            // font. Anything else gets the outline icon and grey text.
            int like = moment.liked == 1 ? ResourceIds.DrawableIds.ic_moment_liked : ResourceIds.DrawableIds.ic_moment_like;
            binding.tvLike.setCompoundDrawablesWithIntrinsicBounds(like, 0, 0, 0);
            // Resources.getFont exists only from API 26, so older devices keep the layout's
            // typeface.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.tvLike.setTypeface(moment.liked == 1 ? binding.tvLike.getResources().getFont(ResourceIds.FontIds.semi_bold) : Typeface.DEFAULT);
            }
            binding.tvLike.setTextColor(moment.liked == 1
                    ? AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a)
                    : AppContext.get().getColor(ResourceIds.ColorIds.color_666666));

            // Level 2 and level 1 each get their own background and icon. Any other level hides
            // both.
            if (moment.level == 2) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(ResourceIds.DrawableIds.bg_moment_jx);
                binding.ivLevelIcon.setImageResource(ResourceIds.DrawableIds.ic_moment_jx);
            } else if (moment.level == 1) {
                binding.ivLevelBg.setVisibility(View.VISIBLE);
                binding.ivLevelIcon.setVisibility(View.VISIBLE);
                binding.ivLevelBg.setBackgroundResource(ResourceIds.DrawableIds.bg_moment_yz);
                binding.ivLevelIcon.setImageResource(ResourceIds.DrawableIds.ic_moment_yz);
            } else {
                binding.ivLevelBg.setVisibility(View.GONE);
                binding.ivLevelIcon.setVisibility(View.GONE);
            }
            // A video needs both a url and a thumbnail. Otherwise the row falls through to images,
            // and with neither every media view is hidden.
            if (!TextUtils.isEmpty(moment.video) && !TextUtils.isEmpty(moment.videoThumb)) {
                binding.viewImages.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);

                binding.groupVideo.setVisibility(View.VISIBLE);
                ViewGroup.LayoutParams layoutParams = binding.ivVideo.getLayoutParams();
                // The height follows orientation. Wider than tall, say 1920 by 1080, gives 120 dp.
                // Portrait or square sizes give 220 dp.
                layoutParams.height = moment.width > moment.height ? ConvertUtils.dp2px(120.0F) : ConvertUtils.dp2px(220.0F);
                binding.ivVideo.setLayoutParams(layoutParams);
                ImageViewExtKt.loadWithRadius(binding.ivVideo, moment.videoThumb,
                        ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                binding.ivVideo.setOnClickListener(this::onVideoClick);
            } else if (moment.images != null && !moment.images.isEmpty() && moment.imagesThum != null && !moment.imagesThum.isEmpty()) {
                binding.groupVideo.setVisibility(View.GONE);
                int imageSize = moment.images.size();
                if (imageSize == 1) {
                    binding.viewImages.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.VISIBLE);
                    ViewGroup.LayoutParams layoutParams = binding.ivSingleImage.getLayoutParams();
                    layoutParams.height = moment.width > moment.height ? ConvertUtils.dp2px(120.0F) : ConvertUtils.dp2px(220.0F);
                    binding.ivSingleImage.setLayoutParams(layoutParams);
                    // The single-image and three-image layouts load full image urls, while the
                    // grid below loads thumbnails.
                    ImageViewExtKt.loadWithRadius(binding.ivSingleImage, moment.images.get(0), 0, ConvertUtils.dp2px(6.0F));
                } else if (imageSize == 3) {
                    binding.viewImages.setVisibility(View.GONE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.VISIBLE);
                    ImageViewExtKt.loadWithRadius(binding.ivThird1, moment.images.get(0), 0, ConvertUtils.dp2px(6.0F));
                    ImageViewExtKt.loadWithRadius(binding.ivThird2, moment.images.get(1), 0, ConvertUtils.dp2px(6.0F));
                    ImageViewExtKt.loadWithRadius(binding.ivThird3, moment.images.get(2), 0, ConvertUtils.dp2px(6.0F));
                } else {
                    binding.viewImages.setVisibility(View.VISIBLE);
                    binding.ivSingleImage.setVisibility(View.GONE);
                    binding.groupThirdImg.setVisibility(View.GONE);
                    // Two and four images use two columns, giving 1x2 and 2x2 grids. Any other
                    // count, such as 5 or 9, uses three columns.
                    if (imageSize == 2) {
                        binding.viewImages.setSpanCount(2);
                    } else if (imageSize == 4) {
                        binding.viewImages.setSpanCount(2);
                    } else {
                        binding.viewImages.setSpanCount(3);
                    }
                    // A new grid adapter is made on each bind, so it always holds this moment's
                    // thumbnails. A cell position becomes the gallery index into the full image
                    // list.
                    ImageGridAdapter<String> mImageAdapter = new ImageGridAdapter<>(moment.imagesThum, this::loadGridImage);
                    binding.viewImages.setAdapter(mImageAdapter);
                }
            } else {
                binding.viewImages.setVisibility(View.GONE);
                binding.groupVideo.setVisibility(View.GONE);
                binding.ivSingleImage.setVisibility(View.GONE);
                binding.groupThirdImg.setVisibility(View.GONE);
            }

            // These lambdas capture this bind's moment, while the constructor's handlers read the
            // field at click time.
            binding.ivMore.setOnClickListener(v -> showMoreMenu(moment, v));
            binding.tvDelete.setOnClickListener(v -> onDeleteClick(moment, v));
            binding.tvChat.setOnClickListener(this::openUserCard);

            // The author sees the delete button, the post time and a view count. An empty view
            // count shows as zero views. Other viewers see up to three of the author's card tags
            // instead.
            if (moment.userInfo.uid == UserSession.getUid()) {
                binding.tvDelete.setVisibility(View.VISIBLE);
                binding.llInfo.setVisibility(View.VISIBLE);
                binding.itemTime.setVisibility(View.VISIBLE);
                binding.tvViewerSplit.setVisibility(View.VISIBLE);
                binding.tvViewer.setVisibility(View.VISIBLE);
                binding.tvInfo1.setVisibility(View.GONE);
                binding.itemTime.setText(moment.time);
                binding.tvViewer.setText(TextUtils.isEmpty(moment.viewNum) ? "浏览0次" : "浏览" + moment.viewNum + "次");
            } else {
                binding.tvDelete.setVisibility(View.GONE);
                binding.itemTime.setVisibility(View.GONE);
                binding.tvViewerSplit.setVisibility(View.GONE);
                binding.tvViewer.setVisibility(View.GONE);
                binding.tvInfo1.setVisibility(View.VISIBLE);
                List<String> tags = moment.userInfo.getUserCardTags();
                // With no tags, the whole info row is hidden. Tags after the third are dropped by
                // the break below.
                if (tags == null || tags.size() <= 0) {
                    binding.llInfo.setVisibility(View.GONE);
                } else {
                    binding.llInfo.setVisibility(View.VISIBLE);
                    // The second and third labels are hidden first, so a row with fewer tags does
                    // not keep labels from a previous bind.
                    binding.tvInfo2.setVisibility(View.GONE);
                    binding.tvInfo3.setVisibility(View.GONE);
                    for (int i = 0; i < tags.size(); i++) {
                        if (i == 0) {
                            binding.tvInfo1.setText(tags.get(i));
                        } else if (i == 1) {
                            binding.tvInfo2.setText(tags.get(i));
                            binding.tvInfo2.setVisibility(View.VISIBLE);
                        } else if (i == 2) {
                            binding.tvInfo3.setText(tags.get(i));
                            binding.tvInfo3.setVisibility(View.VISIBLE);
                        } else {
                            break;
                        }
                    }
                }
            }
        }

        public final boolean isFeatureEnabled(int code) {
            // Asks FeatureGate about the given code, always passing the fixed arguments true,
            // false, false.
            return FeatureGate.isEnabled(code, true, false, false);
        }

        /**
         * 查看图片
         */
        public final void openGallery(Context context, Integer index) {
            // Nothing opens without a moment and its author. bind shows image views only when the
            // moment's image list is non-empty, and this loop walks that list.
            if (moment == null || moment.userInfo == null) {
                return;
            }
            // One ProfileMedia per full image url, in list order, so the index picks the tapped
            // image.
            ArrayList<ProfileMedia> medias = new ArrayList<>();
            for (String url : moment.images) {
                ProfileMedia media = new ProfileMedia(url);
                medias.add(media);
            }
            Intent intent = new Intent(context, ProfileGalleryActivity.class);
            // The gallery receives the author's uid, the start index, a photo type of 1 and the
            // media list as a parcelable extra.
            intent.putExtra("right_to_profile", true);
            intent.putExtra("uid", moment.userInfo.uid);
            intent.putExtra("photo_index", index);
            intent.putExtra("photo_type", 1);
            intent.putParcelableArrayListExtra("photo_list", medias);
            // BizRouter prepares the intent with the author before the gallery starts from the
            // caller's context.
            BizRouter.getInstance().prepare(moment.userInfo, intent);
            context.startActivity(intent);
        }

        /**
         * 显示分享弹框
         */
        public final void showShareDialog() {
            // Both the dialog and the popup builder use the current top activity, not this row's
            // context.
            ShareDialog shareDialog = new ShareDialog(ActivityUtils.getTopActivity());
            new com.lxj.xpopup.XPopup.Builder(ActivityUtils.getTopActivity())
                    .asCustom(shareDialog)
                    .show();
        }

        /**
         * 打开视频播放
         */
        public final void openVideo(Context context) {
            // Like openGallery, this does nothing without a moment and its author.
            if (moment == null || moment.userInfo == null) {
                return;
            }
            Intent intent = new Intent(context, VideoListActivity.class);
            // Copies the video id, url, video like state, count and author into a VideoInfo. The
            // moment's sayHello value is set on the user info that VideoInfo returns.
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setId(moment.videoId);
            videoInfo.setUrl(moment.video);
            videoInfo.videoLiked = moment.videoLiked;
            videoInfo.videoLikeNum = moment.videoLikeNum;
            videoInfo.setUserInfo(moment.userInfo);
            videoInfo.getUserInfo().sayHello = moment.sayHello;
            // BizRouter prepares the intent with the video info before the player list screen
            // starts.
            BizRouter.getInstance().prepare(videoInfo, intent);
            context.startActivity(intent);
        }

        public final void openRecharge(FragmentActivity activity) {
            // Opens the recharge route from the given activity.
            Router.open(activity, "/recharge");
        }

    }
}
