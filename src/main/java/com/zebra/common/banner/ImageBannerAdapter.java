/*
 * Shows a list of BannerData in a carousel banner, one rounded image per entry. onCreateHolder
 * inflates an ItemBannerBinding, and each holder keeps only the binding's image view. onBindView
 * loads the entry's imageUrl into that view, together with the default cover drawable and an 8dp
 * corner radius. When the adapter is attached to its RecyclerView, it turns off clipping to
 * padding.
 */
package com.zebra.common.banner;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.common.databinding.ItemBannerBinding;
import com.zebra.common.model.BannerData;

import app.ui.view.ImageViewExtKt;

import app.res.ResourceIds;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerData, ImageBannerAdapter.BannerViewHolder> {

    public ImageBannerAdapter(List<BannerData> datas) {
        super(datas);
    }

    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        public BannerViewHolder(@NonNull ItemBannerBinding binding) {
            super(binding.getRoot());
            imageView = binding.bannerImage;
        }
    }

    /**
     * Null until the first onCreateHolder call fills it from the parent's context. The field is
     * public, so a value set before that call is used as it is.
     */
    public LayoutInflater inflater;

    //通过onCreateHolder创建ViewHolder
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        if(inflater == null)
            inflater = LayoutInflater.from(parent.getContext());
        ItemBannerBinding binding = ItemBannerBinding.inflate(inflater, parent, false);
        return new BannerViewHolder(binding);
    }

    @Override
    public void onBindView(BannerViewHolder holder, BannerData model, int position, int size) {
        // dp2px converts 8dp to pixels for the current screen density, and the result is passed as
        // the corner radius.
        ImageViewExtKt.loadWithRadius(holder.imageView,model.imageUrl, ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(8.0F));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Lets items draw into the RecyclerView's padding area instead of being cut off at its
        // edge.
        recyclerView.setClipToPadding(false);
    }
}
