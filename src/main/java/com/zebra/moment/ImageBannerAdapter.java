package com.zebra.moment;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.view.ImageViewExtKt;

import app.res.ResourceIds;

import com.blankj.utilcode.util.ConvertUtils;
import com.youth.banner.adapter.BannerAdapter;
import com.zebra.moment.databinding.ItemBannerBinding;
import com.zebra.common.model.BannerData;

import java.util.List;

public class ImageBannerAdapter extends BannerAdapter<BannerData, ImageBannerAdapter.BannerViewHolder> {

  public LayoutInflater inflater;

  public ImageBannerAdapter(List<BannerData> list) {
    super(list);
  }

  @Override
  public void onBindView(BannerViewHolder holder, BannerData data, int position, int size) {
    ImageViewExtKt.loadWithRadius(holder.imageView,data.imageUrl, ResourceIds.DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(8));
  }

  @Override
  public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
    if(inflater == null){
      inflater = LayoutInflater.from(parent.getContext());
    }
    ItemBannerBinding binding = ItemBannerBinding.inflate(inflater,parent,false);
    BannerViewHolder holder = new BannerViewHolder(binding);
    return holder;
  }


  public static class BannerViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;

    public BannerViewHolder(@NonNull ItemBannerBinding binding) {
      super(binding.getRoot());
      this.imageView = binding.bannerImage;
    }
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    recyclerView.setClipToPadding(false);
  }
}
