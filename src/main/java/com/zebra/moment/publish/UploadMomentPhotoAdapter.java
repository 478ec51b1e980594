/*
 * Drives a grid of up to nine upload tiles, one for each UploadImage, followed by a single add
 * tile while fewer than nine images are held. getItemCount stores the image count in cachedCount,
 * and getItemViewType compares positions with that stored value, so the count must have been read
 * before view types are asked for. Taps on a tile, its delete icon or the add tile go to an
 * ActionListener that each holder captures when it is created. Each change to the list notifies
 * RecyclerView so the trailing add tile appears and disappears with the image count.
 */
package com.zebra.moment.publish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds.DrawableIds;
import app.ui.view.ImageViewExtKt;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.moment.databinding.ItemMomentUploadBinding;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import util.DimenUtil;

public class UploadMomentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int MAX_COUNT = 9;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;

    public final ArrayList<UploadImage> images = new ArrayList<>();
    /**
     * Each holder captures this in onCreateViewHolder, so setListener must run before holders are
     * created; a later change does not reach existing holders.
     */
    public ActionListener listener;
    public int cachedCount;
    public final int spacing = DimenUtil.dp2px(4);
    public final int itemSize;

    public UploadMomentPhotoAdapter() {
        final int avatarSize = DimenUtil.dp2px(48);
        // Three tiles per row fit the width left after a 48 dp offset and three spacings, e.g. a
        // 1080 px screen at density 3: (1080 - 144 - 36) / 3 = 300 px.
        itemSize = (DimenUtil.screenWidth() - avatarSize - spacing * 3) / 3;
    }

    public void addImage(UploadImage image) {
        int size = images.size();
        images.add(image);
        // The ninth image takes the add tile's place at position 8, so the item count stays nine
        // and that slot is changed rather than inserted; below nine the new image is inserted
        // ahead of the add tile.
        if (images.size() == MAX_COUNT) {
            notifyItemChanged(8);
        } else {
            notifyItemInserted(size);
        }
    }

    public void setImages(List<UploadImage> list) {
        images.clear();
        images.addAll(list);
        notifyDataSetChanged();
    }

    public void removeImage(int position) {
        // Out-of-range positions are ignored.
        if (position >= 0 && images.size() > position) {
            images.remove(position);
            notifyItemRemoved(position);
            // Leaving a full grid brings the add tile back at the end, so the item count stays at 9.
            if (images.size() == MAX_COUNT - 1) {
                notifyItemInserted(images.size());
            }
        }
    }

    public int getImageCount() {
        if (images == null)
            return 0;
        return images.size();
    }

    public UploadImage getImage(int position) {
        try {
            // An out-of-range position is caught and printed, returning null instead of throwing.
            return images.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        final int size = images.size();
        cachedCount = size;
        // e.g. 4 images give 5 items with the add tile last, while 9 images give 9 items and no
        // add tile.
        return size < MAX_COUNT ? size + 1 : size;
    }

    @Override
    public int getItemViewType(int position) {
        return position < cachedCount ? TYPE_IMAGE : TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The add tile needs no binding, since its drawable is set when it is created.
        if (holder.getItemViewType() == TYPE_IMAGE) {
            ((ImageVH) holder).bind(images.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            final ItemMomentUploadBinding binding = ItemMomentUploadBinding.inflate(LayoutInflater.from(parent.getContext()));
            View itemView = binding.getRoot();
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemSize, itemSize);
            // Each tile gets top and left margins of spacing, matching the three spacings reserved
            // in itemSize.
            lp.topMargin = lp.leftMargin = spacing;
            itemView.setLayoutParams(lp);
            return new ImageVH(binding, listener);
        } else {
            ImageView iv = new ImageView(parent.getContext());
            iv.setImageResource(DrawableIds.add_pic_moment);
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(itemSize, itemSize);
            lp.topMargin = lp.leftMargin = spacing;
            iv.setLayoutParams(lp);
            return new AddVH(iv, listener);
        }
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ActionListener listener;
        public final ItemMomentUploadBinding binding;
        public UploadImage image;

        public ImageVH(@NonNull ItemMomentUploadBinding itemView, ActionListener l) {
            super(itemView.getRoot());
            listener = l;
            binding = itemView;
            itemView.getRoot().setOnClickListener(this);
            itemView.ivDel.setOnClickListener((v) -> onDeleteClick(v));
        }

        private void onDeleteClick(View v) {
            if (listener != null && image != null) {
                // The position is read at tap time, so it reflects removals made since binding.
                listener.onClickDelete(image, getAbsoluteAdapterPosition());
            }
        }

        public void bind(UploadImage uploadImage) {
            image = uploadImage;
            // A local uri wins over a remote url; when both are null nothing is loaded.
            if (uploadImage.uri != null) {
                ImageViewExtKt.loadWithRadius(binding.uploadIv, uploadImage.uri, DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            } else if (uploadImage.url != null) {
                ImageViewExtKt.loadWithRadius(binding.uploadIv, uploadImage.url, DrawableIds.default_user_cover_gray, ConvertUtils.dp2px(8.0F));
            }
            // The cover shows for every state except 1, and states -1 and -7 get the red delete
            // icon.
            binding.uploadCover.setVisibility(uploadImage.state != 1 ? View.VISIBLE : View.GONE);
            if (uploadImage.state == -1 || uploadImage.state == -7) {
                binding.ivDel.setImageResource(DrawableIds.ic_moment_photo_del_red);
            } else {
                binding.ivDel.setImageResource(DrawableIds.ic_moment_photo_del);
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public static class AddVH extends RecyclerView.ViewHolder {
        public AddVH(@NonNull View itemView, ActionListener l) {
            super(itemView);
            itemView.setOnClickListener((v) -> handleAddClick(l, v));
        }

        public static void handleAddClick(ActionListener l, View v) {
            if (l != null) {
                l.onClickAdd();
            }
        }
    }

    public interface ActionListener {
        void onClickAdd();
        void onClickImage(UploadImage image, int position);
        void onClickDelete(UploadImage image, int position);
    }
}
