/*
 * Supplies one item inflated from the profile video layout for each profile media entry, with
 * OnVideoClickListener as the callback type for taps. setMedia copies the given list and redraws
 * everything, and a null list empties the adapter. Item animations are turned off when the adapter
 * is attached to a RecyclerView.
 */
package com.zebra.profile.gallery;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.profile.databinding.ItemProfileVideoBinding;
import com.zebra.profile.model.ProfileMedia;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoVH> {

    public interface OnVideoClickListener {
        void onMediaClick(ProfileMedia media);
    }

    public final List<ProfileMedia> media = new ArrayList<>();
    public OnVideoClickListener clickListener;

    /**
     * The caller's list is copied, so later changes to it are not shown until setMedia is called
     * again.
     */
    public void setMedia(List<ProfileMedia> media) {
        this.media.clear();
        if (media != null) {
            this.media.addAll(media);
        }
        notifyDataSetChanged();
    }

    public void setClickListener(OnVideoClickListener listener) {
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
    public void onBindViewHolder(@NonNull VideoVH holder, int position) {
        // The current listener is passed on every bind, so a listener set later reaches items
        // bound after that.
        holder.bind(media.get(position), clickListener);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.setItemAnimator(null);
    }

    @NonNull
    @Override
    public VideoVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the root layout parameters from the parent
        // without attaching it, because RecyclerView attaches the view itself.
        ItemProfileVideoBinding binding = ItemProfileVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideoVH(binding);
    }

    public static class VideoVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public ItemProfileVideoBinding binding;
        public VideoVH(@NonNull ItemProfileVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ProfileMedia  media, OnVideoClickListener listener) {
           TextUtils.isEmpty(media.videoUrl);
        }

        @Override
        public void onClick(View v) {
            
        }

    }
}
