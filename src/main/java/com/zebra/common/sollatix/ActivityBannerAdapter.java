/*
 * Binds ActivityBannerBean items to banner pages, each page a single ImageView drawn with 8 dp
 * rounded corners.
 */
package com.zebra.common.sollatix;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.common.databinding.ItemActivityBannerBinding;

import androidx.annotation.NonNull;

import java.util.List;

import app.ui.view.ImageViewExtKt;

/**
 * 显示轮播图数据的adapter
 */
public class ActivityBannerAdapter extends BannerAdapter<ActivityBannerBean, ActivityBannerAdapter.BannerViewHolder> {

    public LayoutInflater inflater;

    public ActivityBannerAdapter(List<ActivityBannerBean> datas) {
        super(datas);
    }

    @Override
    public ActivityBannerAdapter.BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ActivityBannerAdapter.BannerViewHolder(ItemActivityBannerBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindView(BannerViewHolder holder, ActivityBannerBean bean, int position, int size) {
        // Beans flagged by isSollatix load from getImgRes, all others from getImage; both go
        // through the same rounded-corner loader with an 8 dp radius converted to pixels.
        if (bean.isSollatix()) {
            ImageViewExtKt.loadWithRadius(holder.image,bean.getImgRes(),0,ConvertUtils.dp2px(8));
        } else {
            ImageViewExtKt.loadWithRadius(holder.image,bean.getImage(),0,ConvertUtils.dp2px(8));
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // With clipping to padding off, pages are drawn into the RecyclerView's padding, so
        // neighbouring pages can show at its edges.
        recyclerView.setClipToPadding(false);
    }

    /**
     * Holds only the image view taken from the view binding, which is all onBindView needs.
     */
    public static class BannerViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;

        public BannerViewHolder(@NonNull ItemActivityBannerBinding binding) {
            super(binding.getRoot());
            image = binding.bannerImage;
        }
    }
}
