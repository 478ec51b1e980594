/*
 * Binds moment messages to RecyclerView rows, using one layout for every position. The adapter
 * keeps the list it was given rather than a copy, so the owner edits that list and calls
 * notifyDataSetChanged to refresh the rows. Each CommentVH records the item it last bound. Its
 * click listeners are set once when the holder is created and read that field, so a recycled row
 * opens the moment or profile of whatever it currently shows.
 */
package com.zebra.moment.msg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.moment.databinding.ItemCommentMsgBinding;
import com.zebra.moment.model.MomentMsg;

import app.online.OnlineStatusManager;

import app.res.ResourceIds.DrawableIds;

import app.ui.view.ImageViewExtKt;

import prirodex.RouteBuilder;

import config.AppConfig;

import java.util.List;

public class MomentMsgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created from the first parent's context on first use and reused for every later row.
     */
    public LayoutInflater inflater;
    public final List<MomentMsg> items;
    public static final int TYPE_COMMENT = 3;

    public MomentMsgAdapter(List<MomentMsg> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only ever returns CommentVH, so this check always matches for holders
        // from this adapter.
        if (holder instanceof CommentVH) {
            ((CommentVH) holder).bind(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemCommentMsgBinding binding = ItemCommentMsgBinding.inflate(inflater, parent, false);
        return new CommentVH(binding);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_COMMENT;
    }

    public static class CommentVH extends RecyclerView.ViewHolder {
        public final ItemCommentMsgBinding binding;
        public MomentMsg moment;

        public CommentVH(@NonNull ItemCommentMsgBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.getRoot().setOnClickListener(this::onContentClick);
            this.binding.cover.setOnClickListener(this::onUserClick);
        }

        private void onContentClick(View v) {
            // Opens the detail screen only for a positive momentId, so taps on a row whose item
            // has no valid id are ignored.
            if (moment != null && moment.momentId > 0) {
                AppConfig.Companion.check();
                RouteBuilder request = new RouteBuilder(itemView.getContext(), "/moment_detail");
                request.put("moment_id", moment.momentId);
                router.Router.start(request);
            }
        }

        private void onUserClick(View v) {
            // Taps on the avatar are ignored unless the bound item has a user with a nonzero uid.
            if (moment == null || moment.userInfo == null || moment.userInfo.uid == 0) {
                return;
            }
            RouteBuilder request = new RouteBuilder(itemView.getContext(), "/profile");
            request.put("uid", moment.userInfo.uid);
            router.Router.start(request);
        }

        public void bind(MomentMsg moment) {
            this.moment = moment;
            // Unlike the click handlers, bind reads userInfo without a null check, so each item
            // passed in must carry one.
            UserInfo userInfo = moment.userInfo;
            // An empty portrait loads the default cover directly; otherwise the default serves as
            // the placeholder for the remote image. Both use a 6 dp corner radius.
            if (TextUtils.isEmpty(userInfo.portrait)) {
                ImageViewExtKt.loadWithRadius(binding.cover, DrawableIds.default_user_cover, DrawableIds.default_user_cover, ConvertUtils.dp2px(6.0F));
            } else {
                ImageViewExtKt.loadWithRadius(binding.cover, userInfo.portrait, DrawableIds.default_user_cover, ConvertUtils.dp2px(6.0F));
            }
            binding.userName.setText(userInfo.getFinalNickName());
            // gender == 1 is passed as the boolean flag, and the age is turned into text, so an
            // age of 25 becomes "25".
            binding.genderAgeBadge.setGenderAge(userInfo.gender == 1, "" + userInfo.age);
            binding.verifyBadge.setVisibility(userInfo.namedVerify == 1 ? View.VISIBLE : View.GONE);

            // The indicator follows isBusyStatus for the user's online value, shown when it
            // returns true and hidden otherwise.
            boolean isBusy = OnlineStatusManager.getInstance().isBusyStatus(userInfo.online);
            if (isBusy) {
                binding.onlineIndicator.setVisibility(View.VISIBLE);
            } else {
                binding.onlineIndicator.setVisibility(View.GONE);
            }

            binding.content.setText(moment.content);
            binding.content.setVisibility(TextUtils.isEmpty(moment.content) ? View.GONE : View.VISIBLE);
            // The like icon appears only when the message has no text and isLike is set, so a
            // message with text never shows it.
            binding.likeIcon.setVisibility(TextUtils.isEmpty(moment.content) && moment.isLike ? View.VISIBLE : View.GONE);

            ImageViewExtKt.loadWithRadius(binding.image, moment.getImg(), DrawableIds.default_user_cover, ConvertUtils.dp2px(6.0F));
            // The video icon depends only on videoImg being non-empty, while the image view is
            // loaded from getImg for every row.
            binding.videoIcon.setVisibility(TextUtils.isEmpty(moment.videoImg) ? View.GONE : View.VISIBLE);
        }
    }
}
