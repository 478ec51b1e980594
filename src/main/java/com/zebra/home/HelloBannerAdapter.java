/*
 * Binds a list of online users to banner pages. Each page shows an avatar, a name and a tip, plus
 * either a greet button or a greeted icon, depending on whether the user has been greeted yet.
 * Avatar styling follows a flavor check in the app config. Taps on the greet button reach the
 * listener stored through setClickListener, which needs to be set before any tap because
 * notifyClick calls it directly.
 */
package com.zebra.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.home.databinding.ItemHelloBannerBinding;
import com.zebra.home.model.NewOnlineData;

import androidx.annotation.NonNull;

import java.util.List;

import config.AppConfig;

public class HelloBannerAdapter extends BannerAdapter<NewOnlineData, HelloBannerAdapter.BannerViewHolder> {

    public LayoutInflater inflater;
    public BannerClickListener clickListener;

    public interface BannerClickListener {
        void onBannerClick(NewOnlineData data);
    }

    public HelloBannerAdapter(List<NewOnlineData> mDatas) {
        super(mDatas);
    }

    @Override
    public void onBindView(BannerViewHolder holder, final NewOnlineData data, int position, int size) {
        // With the flavor check enabled, the avatar gets 5dp rounded corners converted to pixels;
        // otherwise it loads with the circular placeholder drawable.
        if (AppConfig.FlavorCheck.isEnabled()) {
            ImageViewExtKt.loadWithRadius(holder.avatar, data.avatar,
                    ResourceIds.DrawableIds.default_user_cover, SizeUtils.dp2px(5.0F));
        } else {
            ImageViewExtKt.loadCroppedWithPlaceholder(holder.avatar, data.avatar,
                    ResourceIds.DrawableIds.default_user_cover_circle);
        }
        holder.nameText.setText(data.name);
        holder.tipText.setText(data.tip);
        // Both branches set both views, so exactly one of them is visible even when a recycled
        // holder kept the previous page's state.
        if (data.isFirstSayHello()) {
            holder.greetButton.setVisibility(View.VISIBLE);
            holder.greetedIcon.setVisibility(View.GONE);
        } else {
            holder.greetButton.setVisibility(View.GONE);
            holder.greetedIcon.setVisibility(View.VISIBLE);
        }
        // The click handler is replaced on every bind, so a recycled holder reports the data it
        // currently shows rather than an earlier item.
        holder.greetButton.setOnClickListener(view -> {
            notifyClick(data, view);
        });
    }

    private void notifyClick(NewOnlineData data, View view) {
        clickListener.onBannerClick(data);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater is created from the first parent's context and reused for every later
        // holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new BannerViewHolder(ItemHelloBannerBinding.inflate(inflater, parent,
                false));
    }

    public void setClickListener(BannerClickListener bannerClickListener) {
        clickListener = bannerClickListener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Turning off clip-to-padding lets neighbouring pages draw into the RecyclerView's padding
        // area.
        recyclerView.setClipToPadding(false);
    }

    public List<NewOnlineData> getDatas() {
        return mDatas;
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView avatar;
        public TextView nameText;
        public TextView tipText;
        public ImageView greetButton;
        public ImageView greetedIcon;

        public BannerViewHolder(@NonNull ItemHelloBannerBinding binding) {
            super(binding.getRoot());
            this.avatar = binding.ivAvatar;
            this.nameText = binding.tvName;
            this.tipText = binding.tvTip;
            this.greetedIcon = binding.ivHello;
            this.greetButton = binding.ivSollatix;
        }
    }
}
