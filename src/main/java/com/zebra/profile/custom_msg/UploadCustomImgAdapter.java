/*
 * Adapter for a grid of up to six uploaded images, followed by an add tile while there is room.
 * Item count and view types depend on imageCount, which getItemCount caches on each call, so the
 * two stay consistent only because RecyclerView asks for the count first. addImage and removeImage
 * turn the appearing or vanishing add tile into the matching notify calls. Image tiles report taps
 * and deletes through OnImageActionListener, and the add tile reports taps on itself. Tile size
 * comes from the screen width in the constructor.
 */
package com.zebra.profile.custom_msg;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.profile.databinding.ItemCustomImgBinding;

import java.util.ArrayList;
import java.util.List;

import app.res.ResourceIds;

import app.ui.view.ImageViewExtKt;

import util.DimenUtil;
import util.DrawableUtil;

public class UploadCustomImgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Cached by getItemCount and read by getItemViewType. It is stale until the count is next
     * requested.
     */
    public int imageCount;
    public final ArrayList<UploadImage> images = new ArrayList<>();
    public OnImageActionListener listener;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;
    public static final int MAX_IMAGES = 6;
    public final int imageSize;
    public final int imageMargin;

    public void addImage(UploadImage model) {
        int index = images.size();
        images.add(model);
        // On the sixth image, the add tile at position 5 becomes that image and the item count
        // stays at six. So the slot is changed rather than inserted. Below six, the new image is
        // inserted ahead of the add tile.
        if (images.size() == MAX_IMAGES) {
            notifyItemChanged(5);
        } else {
            notifyItemInserted(index);
        }
    }

    public void setImages(List<UploadImage> models) {
        images.clear();
        images.addAll(models);
        notifyDataSetChanged();
    }

    public void removeImage(int index) {
        // Out-of-range indexes are ignored without notifying.
        if (index >= 0 && images.size() > index) {
            boolean wasFull = images.size() == MAX_IMAGES;
            images.remove(index);
            notifyItemRemoved(index);
            // A full grid had no add tile; it reappears at the last position, keeping the count.
            if (wasFull) {
                notifyItemInserted(MAX_IMAGES - 1);
            }
        }
    }

    public int getImageCount() {
        return images == null ? 0 : images.size();
    }

    public UploadImage getImage(int position) {
        UploadImage image = null;
        try {
            // A bad position is caught and printed, and null is returned, so callers must handle
            // null.
            image = images.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return image;
    }

    public static class AddVH extends RecyclerView.ViewHolder {
        public AddVH(@NonNull View itemView, OnImageActionListener listener) {
            super(itemView);
            itemView.setOnClickListener(v -> {
                dispatchAddClick(listener, v);
            });
        }


        public static void dispatchAddClick(OnImageActionListener listener, View view) {
            if (listener != null) {
                listener.onClickAdd();
            }
        }

    }

    public void setListener(OnImageActionListener listener) {
        this.listener = listener;
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnImageActionListener listener;
        public UploadImage image;
        public final ItemCustomImgBinding binding;

        public ImageVH(@NonNull ItemCustomImgBinding binding, OnImageActionListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;
            binding.stateMask.setBackground(DrawableUtil.roundRect(
                    0x99000000, DimenUtil.dp(8)));

            this.itemView.setOnClickListener(this);
            binding.deleteBtn.setOnClickListener(this::dispatchDelete);
        }

        private void dispatchDelete(View view) {
            if (listener != null) {
                // The absolute position is used, which for a tile inside a concatenated adapter
                // can differ from its position in this adapter.
                listener.onClickDelete(image, getAbsoluteAdapterPosition());
            }
        }

        public void bind(UploadImage image) {
            this.image = image;

            // A remote url takes precedence over a local uri. If both are null, no load is
            // started.
            if (image.url != null) {
                ImageViewExtKt.loadWithRadius(binding.imageView, image.getUrl(),
                        ResourceIds.DrawableIds.default_user_cover_gray,
                        ConvertUtils.dp2px(8.0F));
            } else {
                if(image.uri!=null){
                    ImageViewExtKt.loadWithRadius(binding.imageView, image.uri,
                            ResourceIds.DrawableIds.default_user_cover_gray,
                            ConvertUtils.dp2px(8.0F));
                }
            }

            // State 1 shows the delete button and no overlay. Any other state dims the tile and
            // shows a label, which is set for states 0 (under review), -1 (not approved) and -8
            // (uploading).
            binding.deleteBtn.setVisibility(image.state == 1 ? View.VISIBLE : View.GONE);
            binding.stateMask.setVisibility(image.state != 1 ? View.VISIBLE : View.GONE);
            binding.stateText.setVisibility(image.state == 1 ? View.GONE : View.VISIBLE);
            if (image.state == 0) {
                binding.stateText.setText("审核中");
            } else if (image.state == -1) {
                binding.stateText.setText("未通过");
            } else if (image.state == -8) {
                binding.stateText.setText("上传中");
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public interface OnImageActionListener {
        void onClickDelete(UploadImage model, int pos);

        void onClickImage(UploadImage model, int pos);

        void onClickAdd();
    }

    public UploadCustomImgAdapter() {
        int marginHorizontal = DimenUtil.dp(24);
        int screenWidth = DimenUtil.screenWidth();

        final int containerWidth = screenWidth - marginHorizontal;

        imageMargin = DimenUtil.dp(8);
        // Each tile takes a third of the width left after dp(24), minus the margin. For example,
        // if the screen is 1080 wide, dp(24) is 72 and dp(8) is 24, then the size is 1008 / 3 - 24
        // = 312.
        imageSize = containerWidth / 3 - imageMargin;
    }

    @Override
    public int getItemCount() {
        imageCount = images.size();
        // One extra slot for the add button while below the limit
        return imageCount < 6 ? imageCount + 1 : imageCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position at or beyond the image count is the trailing add tile.
        return position < imageCount ? TYPE_IMAGE : TYPE_ADD;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder vh, int position) {
        // Add tiles have nothing to bind. Their click handler was set when they were created.
        if (vh.getItemViewType() == TYPE_IMAGE) {
            final ImageVH imageVh = (ImageVH) vh;
            imageVh.bind(images.get(position));
        }
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == TYPE_IMAGE) {
            ItemCustomImgBinding customImgBinding = ItemCustomImgBinding.inflate(
                    LayoutInflater.from(parent.getContext())
            );

            View itemView = customImgBinding.getRoot();
            // Both tile kinds get the same square size and the same left and top margin, so the
            // add tile lines up with the images.
            final ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(imageSize, imageSize);
            lp.topMargin = lp.leftMargin = imageMargin;

            itemView.setLayoutParams(lp);

            return new ImageVH(customImgBinding, listener);

        } else {
            Context context = parent.getContext();
            ImageView addView = new ImageView(context);
            addView.setImageResource(ResourceIds.DrawableIds.add_pic_moment);

            final ViewGroup.MarginLayoutParams lp = new RecyclerView.LayoutParams(imageSize, imageSize);
            lp.topMargin = lp.leftMargin = imageMargin;

            addView.setLayoutParams(lp);
            return new AddVH(addView, listener);
        }

    }

}
