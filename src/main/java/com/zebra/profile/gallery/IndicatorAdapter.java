/*
 * Shows a strip of thumbnails for profile media, using the video layout for items flagged isVideo
 * and the indicator layout otherwise. One SparseBooleanArray holding the selected position is
 * shared with every holder. select() lets outside code move the highlight, and tapping a holder
 * writes to the same array and tells OnIndicatorSelectListener the position, the media and whether
 * it is a video. Each holder's loadCover reads the array to style its overlay, and
 * AppConfig.FlavorCheck picks between a visibility style and an alpha style. The listener and the
 * array are passed to holders when they are created, so setClickListener must be called first.
 */
package com.zebra.profile.gallery;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.zebra.profile.databinding.ItemProfileIndicatorBinding;
import com.zebra.profile.databinding.ItemProfileVideoBinding;
import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import config.AppConfig;

import util.DimenUtil;

public class IndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnIndicatorSelectListener {
        void onIndicatorSelected(int position, ProfileMedia media, boolean isVideo);
    }

    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_IMAGE = 2;

    public final List<ProfileMedia> media = new ArrayList<>();
    /**
     * Keys are adapter positions. select and the image holder's click handling keep at most one
     * value true. Deselected positions stay in the array with the value false.
     */
    public final SparseBooleanArray selection = new SparseBooleanArray();
    public OnIndicatorSelectListener clickListener;

    public IndicatorAdapter() {
        // Position 0 is selected from the start, before any media arrives.
        selection.put(0, true);
    }

    public void setMedia(List<ProfileMedia> media) {
        this.media.clear();
        if (media != null) {
            this.media.addAll(media);
        }
        notifyDataSetChanged();
    }

    public void select(int position) {
        // indexOfValue returns an index into the array, not a key, and keyAt turns it into a
        // position. Example: with {0: false, 3: true}, indexOfValue(true) is 1 and keyAt(1) is 3.
        int currentKey = selection.indexOfValue(true);
        if (currentKey != -1) {
            int key = selection.keyAt(currentKey);
            // Selecting the position that is already selected changes nothing and sends no
            // notification.
            if (key == position) {
                return ;
            }
            // The old position is cleared and redrawn before the new one is marked, so both rows
            // rebind with consistent state.
            selection.put(key, false);
            notifyItemChanged(key);
        }
        selection.put(position, true);
        notifyItemChanged(position);
    }

    public void setClickListener(OnIndicatorSelectListener listener) {
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The media's video flag picks the layout, and so which holder class is created and bound.
        return media.get(position).isVideo ? TYPE_VIDEO : TYPE_IMAGE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, not the view type, decides which bind runs.
        if (holder instanceof GalleryVH) {
            GalleryVH vh = (GalleryVH) holder;
            vh.bind(media.get(position), position);
        } else if (holder instanceof GalleryVideoVH) {
          ((GalleryVideoVH) holder).bind(media.get(position), position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == TYPE_VIDEO){
            ItemProfileVideoBinding videoBinding = ItemProfileVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // The holder gets a reference to the shared selection array, not a copy, so changes
            // made elsewhere show on its next loadCover.
            return new GalleryVideoVH(videoBinding, selection, clickListener);
        }else {
            ItemProfileIndicatorBinding binding = ItemProfileIndicatorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new GalleryVH(binding, selection, clickListener);
        }
    }


    public static class GalleryVideoVH extends RecyclerView.ViewHolder implements View.OnClickListener {
       public final ImageView image;
       public final View playIcon;
       public final View shade;
       public final int cornerRadius;
       public final int strokeWidth; // 线宽

       public final OnIndicatorSelectListener listener;
       public final SparseBooleanArray selection;
       public int position;
       public ProfileMedia media;
       public String content;

        public GalleryVideoVH(@NonNull ItemProfileVideoBinding binding, SparseBooleanArray selection, OnIndicatorSelectListener listener) {
            super(binding.getRoot());
            this.selection = selection;
            this.image = binding.profileIndicatorIv;
            this.playIcon = binding.ivPlay;
            cornerRadius = DimenUtil.dp2px(3f);
            strokeWidth = DimenUtil.dp2px(1F);
            itemView.setOnClickListener(this);
            this.listener = listener;
            shade = binding.profileIndicatorPoint;
        }

        public void bind(ProfileMedia media, int position) {
            this.media = media;
            String content = media.content;
            this.position = position;
            this.loadCover(content, position);
        }

        /**
         * When selected with the flavor flag on, the shade is hidden. When selected without the
         * flag, or when not selected, the shade is shown. The cover always loads with a 3 dp
         * radius.
         */
        public final void loadCover(String content, int position) {
            if (selection.get(position) ){
                if (AppConfig.FlavorCheck.isEnabled()) {
                    shade.setVisibility(View.GONE);
                    ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
                }else {
                    shade.setVisibility(View.VISIBLE);
                    ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
                }
            } else {
                shade.setVisibility(View.VISIBLE);
                ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
            }
        }

        @Override
       public void onClick(View v) {
           if (listener != null) {
               listener.onIndicatorSelected(position, media, true);
               if (media != null) {
                   loadCover(media.content, position);
               }
           }
       }
    }

    public static class GalleryVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final ImageView image;
        public final View dimmer;
        public final int cornerRadius;
        public final int strokeWidth;

        public final OnIndicatorSelectListener listener;
        public final SparseBooleanArray selection;

        public int position;
        public ProfileMedia media;
        public String content;

        public GalleryVH(@NonNull ItemProfileIndicatorBinding binding, SparseBooleanArray selection, OnIndicatorSelectListener listener) {
            super(binding.getRoot());
            this.selection = selection;
            this.image = binding.profileIndicatorIv;
            dimmer = binding.profileIndicatorPoint;
            cornerRadius = DimenUtil.dp2px(6f);
            strokeWidth = DimenUtil.dp2px(2F);
            itemView.setOnClickListener(this);
            this.listener = listener;
        }

        public void bind(ProfileMedia media, int position) {
            this.media = media;
            String content = media.content;
            this.position = position;
            this.content = content;
            this.loadCover(content, position);
        }

        /**
         * With the flavor flag on, the dimmer is visible for the selected position and invisible
         * for the others. With it off, the dimmer alpha is set to 0.5 whether or not the item is
         * selected. Every path loads the cover with a 6 dp radius.
         */
        public final void loadCover(String content, int position) {
            if (selection.get(position) ){
              if (AppConfig.FlavorCheck.isEnabled()) {
                  
                   if(!AppConfig.FlavorCheck.isEnabled()){
                       dimmer.setAlpha(1.0f);
                   }else {
                       dimmer.setVisibility(View.VISIBLE);
                   }
                  ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
              }else {
                  if(!AppConfig.FlavorCheck.isEnabled()){
                      dimmer.setAlpha(0.5f);
                  }else {
                      dimmer.setVisibility(View.INVISIBLE);
                  }
                  ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
              }
            } else {
               if(!AppConfig.FlavorCheck.isEnabled()){
                   dimmer.setAlpha(0.5f);
               }else {
                   dimmer.setVisibility(View.INVISIBLE);
               }
                ImageViewExtKt.loadWithRadius(image, content, ResourceIds.DrawableIds.default_user_cover, cornerRadius);
            }
        }

        /**
         * Returns true if this holder's position is already the selected one, so the caller stops.
         * Otherwise it clears the previous selection, asks the owning adapter to redraw that row,
         * and returns false without marking this one.
         */
        public boolean deselectPrevious() {
            int key = selection.indexOfValue(true);
            if (key != -1) {
                key = selection.keyAt(key);
                if (key == position) {
                    return true;
                }
                selection.put(key, false);
                RecyclerView.Adapter adapter = getBindingAdapter();
                if (adapter != null) {
                    adapter.notifyItemChanged(key);
                }
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            if (deselectPrevious()) {
                return;
            }
            selection.put(position, true);
            if (listener != null) {
                listener.onIndicatorSelected(position, media, false);
            }
            loadCover(content, position);
        }
    }
}
