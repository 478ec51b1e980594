/*
 * Shows profile media as full-size, center-cropped images, one per item, and reports taps through
 * OnMediaClickListener. setMedia copies the given list into the adapter's own list and redraws
 * everything. The listener field is read on each bind, so a listener set later applies to items
 * bound after that.
 */
package com.zebra.profile.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryVH> {

    public interface OnMediaClickListener {
        void onMediaClick(ProfileMedia media);
    }

    public final List<ProfileMedia> media = new ArrayList<>();
    public OnMediaClickListener clickListener;

    /**
     * A null list simply empties the adapter. The caller's list is copied, so later changes to it
     * are not shown.
     */
    public void setMedia(List<ProfileMedia> media) {
        this.media.clear();
        if (media != null) {
            this.media.addAll(media);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnMediaClickListener listener) {
        this.clickListener = listener;
    }
    
    /**
     * Returns the adapter's own list. Edits made through it bypass the notify calls, so the view
     * will not redraw on its own.
     */
    public List<ProfileMedia> getData(){
        return media;
    }

    @Override
    public int getItemCount() {
        return media.size();
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryVH holder, int position) {
        holder.bind(media.get(position), clickListener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Item animations are turned off for whichever RecyclerView this adapter is attached to,
        // so data changes show without animation.
        recyclerView.setItemAnimator(null);
    }

    @NonNull
    @Override
    public GalleryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both dimensions match the parent, so each item fills the whole RecyclerView, one image
        // per page.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GalleryVH(imageView);
    }

    public static class GalleryVH extends RecyclerView.ViewHolder {

        public final ImageView image;

        public GalleryVH(@NonNull View view) {
            super(view);
            image = (ImageView) view;
        }

        public void bind(ProfileMedia media, OnMediaClickListener listener) {
            ImageViewExtKt.loadPlainWithPlaceholder(image, media.content, ResourceIds.DrawableIds.default_user_cover_squre);
            // A new click handler is set on every bind, so a recycled view reports the media it
            // currently shows, not the one it showed before.
            image.setOnClickListener(v -> dispatchClick(listener, media, v));
        }

        public static void dispatchClick(OnMediaClickListener listener, ProfileMedia media, View v) {
            if (listener != null) {
                listener.onMediaClick(media);
            }
        }
    }
}
