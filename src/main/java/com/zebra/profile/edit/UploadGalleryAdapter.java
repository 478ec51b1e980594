/*
 * Shows uploaded images in a grid, followed by an add tile while there is room for more, and
 * reports taps on either through OnImageActionListener. The images list holds the data.
 * getItemCount records the image count in lastItemCount, and getItemViewType compares positions
 * against that count, so the view type depends on getItemCount having run first, as RecyclerView
 * does before laying out. Tile size and margin are computed once in the constructor from the
 * screen width. The listener is handed to each holder when it is created.
 */
package com.zebra.profile.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UploadImage;
import com.zebra.profile.databinding.ItemGalleryUploadBinding;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

import util.DimenUtil;
import util.DrawableUtil;

public class UploadGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnImageActionListener {
        void onClickImage(UploadImage image, int index);
        void onClickAdd();
    }

    /**
     * View-type codes from getItemViewType. onCreateViewHolder builds the add tile for any code
     * other than TYPE_IMAGE.
     */
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_ADD = 2;
    /**
     * Once images holds this many entries, the add tile is dropped and the item count equals the
     * image count.
     */
    public static final int MAX_COUNT = 8;

    public final ArrayList<UploadImage> images = new ArrayList<>();
    public final int itemMargin;
    public final int itemSize;

    /**
     * Example at 1080 px screen width and 3 px per dp: padding 84, width 996, 4 columns with the
     * flavor flag on, margin dp2px(4) = 12, tile 996 / 4 - 12 = 237 px. The margin in dp equals
     * the column count.
     */
    public UploadGalleryAdapter() {
        int padding = DimenUtil.dp2px(28f);
        int width = DimenUtil.getScreenWidth() - padding;
        int column = AppConfig.FlavorCheck.isEnabled() ? 4 : 5;
        itemMargin = DimenUtil.dp2px(column);
        itemSize = (width / column) - itemMargin;
    }

    public void addImage(UploadImage image) {
        int index = images.size();
        images.add(image);
        // At 7 images there are 8 items (7 images plus the add tile). Adding the 8th keeps 8
        // items, but position 7 turns from the add tile into an image, so that slot is reported as
        // changed rather than inserted.
        if (images.size() == MAX_COUNT) {
            notifyItemChanged(MAX_COUNT - 1);
        } else {
            notifyItemInserted(index);
        }
    }

    public void setImages(List<UploadImage> images) {
        this.images.clear();
        this.images.addAll(images);
        notifyDataSetChanged();
    }

    public void removeImage(int index) {
        // An index outside the list is ignored and no notification is sent.
        if (index < 0 || this.images.size() <= index) {
            return;
        }
        // This must be read before the removal. Example: removing index 2 from 8 images reports a
        // removal at 2, then an insertion at 7 for the returning add tile.
        boolean wasFull = this.images.size() == MAX_COUNT;
        this.images.remove(index);
        notifyItemRemoved(index);
        // Dropping below MAX_COUNT brings back the add tile after the last image.
        if (wasFull) {
            notifyItemInserted(MAX_COUNT - 1);
        }
    }

    public int getImageCount() {
        // Counts images only, without the add tile.
        return images == null ? 0 : images.size();
    }

    public UploadImage getImage(int position) {
        // An out-of-range position logs the stack trace and returns null rather than throwing, so
        // callers must handle null.
        try {
            return images.get(position);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Holders keep the listener they received at creation, so set it before any holder is created.
     * A later call does not reach holders that already exist.
     */
    public void setClickListener(OnImageActionListener listener) {
        this.clickListener = listener;
    }

    public OnImageActionListener clickListener;
    // image count as of the last getItemCount call
    public int lastItemCount;

    @Override
    public int getItemCount() {
        lastItemCount = images.size();
        // Example: 3 images give 4 items with the add tile last; 8 images give 8 items and no add
        // tile.
        return lastItemCount < MAX_COUNT ? lastItemCount + 1 : lastItemCount;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the count stored by the latest getItemCount call rather than images.size().
        if (position < lastItemCount) {
            return TYPE_IMAGE;
        }
        return TYPE_ADD;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        // The add tile has no per-item data, so only image holders are bound.
        if (type == TYPE_IMAGE) {
            ImageVH vh = (ImageVH) holder;
            vh.bind(images.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_IMAGE) {
            ItemGalleryUploadBinding binding = ItemGalleryUploadBinding.inflate(LayoutInflater.from(parent.getContext()));
            View view = binding.getRoot();
            // Both tile kinds get the same square size and left and top margins, so the grid cells
            // line up.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
            params.leftMargin = itemMargin;
            params.topMargin = itemMargin;
            view.setLayoutParams(params);
            return new ImageVH(binding, clickListener);
        }
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setImageResource(ResourceIds.DrawableIds.add_pic);

        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(itemSize, itemSize);
        params.leftMargin = itemMargin;
        params.topMargin = itemMargin;
        imageView.setLayoutParams(params);
        return new AddVH(imageView, clickListener);
    }

    public static class ImageVH extends RecyclerView.ViewHolder implements View.OnClickListener{
        public final OnImageActionListener listener;
        public final ItemGalleryUploadBinding binding;

        public ImageVH(@NonNull ItemGalleryUploadBinding binding, OnImageActionListener listener) {
            super(binding.getRoot());
            this.listener = listener;
            this.binding = binding;

            // A translucent dark rounded backdrop for the status label that overlays unapproved
            // images.
            binding.uploadCover.setBackground(DrawableUtil.roundRect(0x4D000000, DimenUtil.dp2px(8)));
            itemView.setOnClickListener(this);
        }

        public UploadImage image;
        public void bind(UploadImage image) {
            this.image = image;
            // A remote url takes priority over a local uri. Both load with an 8 dp corner radius
            // and the default cover as placeholder.
            if (image.url != null){
                ImageViewExtKt.loadWithRadius(binding.uploadIv, image.getUrl(), ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(8));
            }else if (image.uri != null){
                ImageViewExtKt.loadWithRadius(binding.uploadIv, image.uri, ResourceIds.DrawableIds.default_user_cover, ConvertUtils.dp2px(8));
            }
            // State 1 hides both the cover and the label. Any other state shows them, and states
            // 0, -1 and -8 set the under-review, rejected and uploading texts.
            binding.uploadCover.setVisibility(image.state != 1 ? View.VISIBLE : View.GONE);
            binding.uploadState.setVisibility(image.state == 1 ? View.GONE : View.VISIBLE);
            if (image.state == 0) {
                binding.uploadState.setText("审核中");
            } else if (image.state == -1) {
                binding.uploadState.setText("未通过");
            }else if (image.state == -8) {
                binding.uploadState.setText("上传中");
            }
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The position can be RecyclerView.NO_POSITION (-1) while the holder is being
                // removed, so the listener must tolerate it.
                listener.onClickImage(image, getAbsoluteAdapterPosition());
            }
        }
    }

    public static class AddVH extends RecyclerView.ViewHolder {
        public AddVH(@NonNull View view, OnImageActionListener listener) {
            super(view);
            // The listener captured here is fixed for this holder. A null listener makes taps do
            // nothing.
            view.setOnClickListener(v -> onAddClick(listener, v));
        }

        public static void onAddClick(OnImageActionListener listener, View v) {
            if (listener != null) {
                listener.onClickAdd();
            }
        }
    }
}
