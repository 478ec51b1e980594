/*
 * Shows CustomMessage entries in a RecyclerView, one item_custom_model row per entry, and reads
 * the constructor's list on every count and bind. onBindViewHolder writes the row's text and hides
 * the image or play view when the message has no image or voice. It sends play taps, along with
 * that row's play icon, to the listener. The list is stored, not copied, so after changing it the
 * caller must call the adapter's notify methods before rows refresh.
 */
package com.zebra.profile.custom_msg;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.model.CustomMessage;
import com.zebra.profile.Resources2;

import java.util.List;

import app.ui.view.ImageViewExtKt;

/**
 * Rows of greeting templates: the text, the image and, when the template has a voice, a play
 * button handed to {@link OnPlayClickListener}.
 */
public class CustomModelAdapter extends RecyclerView.Adapter<CustomModelAdapter.VH> {

    public interface OnPlayClickListener {
        void onPlayClick(CustomMessage customMessage, ImageView playIcon);
    }

    private final List<CustomMessage> messages;
    /**
     * May be null; play taps are then ignored.
     */
    private final OnPlayClickListener listener;

    public CustomModelAdapter(List<CustomMessage> messages, OnPlayClickListener listener) {
        this.messages = messages;
        this.listener = listener;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(LayoutInflater.from(parent.getContext()).inflate(Resources2.Layouts.item_custom_model, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        CustomMessage message = messages.get(position);
        holder.content.setText(message.content);
        // Visibility is set both ways on every bind because a recycled row keeps whatever
        // visibility the message it showed before left on it.
        holder.image.setVisibility(TextUtils.isEmpty(message.image) ? View.GONE : View.VISIBLE);
        ImageViewExtKt.loadPlain(holder.image, message.image);
        holder.play.setVisibility(TextUtils.isEmpty(message.voice) ? View.GONE : View.VISIBLE);
        // The click listener is replaced on each bind and captures this position's message, so a
        // recycled row never reports the message it used to show.
        holder.play.setOnClickListener(v -> {
            if (listener != null) {
                listener.onPlayClick(message, holder.play);
            }
        });
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    static class VH extends RecyclerView.ViewHolder {
        final TextView content;
        final ImageView image;
        final ImageView play;

        VH(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(Resources2.Ids.tv_content);
            image = itemView.findViewById(Resources2.Ids.iv_image);
            play = itemView.findViewById(Resources2.Ids.iv_play);
        }
    }
}
