/*
 * Shows profile media as full-size pages in PhotoView, which supports pinch-zoom, scaled to fit
 * inside the view, and reports taps through OnPhotoClickListener. setMedia copies the given list
 * and redraws everything, and a null list empties the adapter. The listener field is read on each
 * bind, so a listener set later applies to items bound after that.
 */
package com.zebra.profile.gallery;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.lxj.xpopup.photoview.PhotoView;
import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.GalleryVH> {

    public interface OnPhotoClickListener {
        void onMediaClick(ProfileMedia media);
    }

    public final List<ProfileMedia> media = new ArrayList<>();
    public OnPhotoClickListener clickListener;

    public void setMedia(List<ProfileMedia> media) {
        this.media.clear();
        if (media != null) {
            this.media.addAll(media);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnPhotoClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Returns the adapter's own list. Edits made through it bypass the notify calls.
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
        // Item animations are disabled on the RecyclerView this adapter is attached to, so data
        // changes show without animation.
        recyclerView.setItemAnimator(null);
    }

    @NonNull
    @Override
    public GalleryVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PhotoView photoView = new PhotoView(parent.getContext());
        // FIT_CENTER keeps the whole image visible inside the page, rather than cropping it to
        // fill.
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Each item fills the whole RecyclerView, one photo per page.
        photoView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GalleryVH(photoView);
    }

    public static class GalleryVH extends RecyclerView.ViewHolder {

        public final ImageView image;

        public GalleryVH(@NonNull View view) {
            super(view);
            image = (ImageView) view;
        }

        public void bind(ProfileMedia  media, OnPhotoClickListener listener) {
            ImageViewExtKt.loadPlainWithPlaceholder(image, media.content, ResourceIds.DrawableIds.default_user_cover_squre);
            // The click handler is replaced on every bind, so a recycled view reports the media it
            // currently shows.
            image.setOnClickListener(v -> dispatchClick(listener, media, v));
        }

        public static void dispatchClick(OnPhotoClickListener listener, ProfileMedia media, View v) {
            if (listener != null) {
                listener.onMediaClick(media);
            }
        }
    }
}
