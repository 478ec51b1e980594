/*
 * Shows custom messages as a single-choice list and returns the chosen one. A SparseBooleanArray
 * keyed by adapter position holds the selection, and each view holder shares it with the adapter.
 * setMessages resets the selection to position 0. A row click clears the earlier true entry,
 * redraws that row and marks the clicked position, and getSelectedMessage maps the first true
 * entry back to its message.
 */
package com.valvatec.social.heart;

import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.CustomMessage;
import com.zebra.social.main.databinding.ItemHeartQuickMsgBinding;

import java.util.ArrayList;
import java.util.List;

public class QuickMsgAdapter extends RecyclerView.Adapter<QuickMsgAdapter.QuickMessageVH> {
    public final List<CustomMessage> messages;
    /**
     * At most one true entry is kept by setMessages and the click handler.
     */
    public final SparseBooleanArray selectedStates;
    public LayoutInflater inflater;

    public QuickMsgAdapter() {
        this.messages = new ArrayList<>();
        this.selectedStates = new SparseBooleanArray();
    }

    /**
     * indexOfValue finds the first true entry. The key is range-checked because setMessages marks
     * position 0 even for an empty list, which then yields null here.
     */
    public CustomMessage getSelectedMessage() {
        int index = selectedStates.indexOfValue(true);
        if (index == -1) {
            return null;
        }
        int key = selectedStates.keyAt(index);
        if (key < 0 || key >= messages.size()) {
            return null;
        }
        return messages.get(key);
    }

    @Override
    public void onBindViewHolder(@NonNull QuickMessageVH holder, int position) {
        holder.bind(messages.get(position), position);
    }

    @NonNull
    @Override
    public QuickMessageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemHeartQuickMsgBinding binding = ItemHeartQuickMsgBinding.inflate(inflater, parent, false);
        // The base onClick does nothing; the selection logic lives only in this subclass. Here
        // position and binding are this holder's fields.
        return new QuickMessageVH(binding, selectedStates) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                int selected = selectedStates.indexOfValue(true);
                // The previous row is rebound unselected through notifyItemChanged. The clicked
                // row is marked directly on its view. Clicking the row that is already selected
                // keeps it selected, since the rebind runs after this handler has stored true
                // again.
                if (selected != -1) {
                    int key = selectedStates.keyAt(selected);
                    selectedStates.put(key, false);
                    notifyItemChanged(key);
                }
                selectedStates.put(position, true);
                binding.getRoot().setSelected(true);
            }
        };
    }

    /**
     * The selection is cleared and the first row chosen on every load, so an old choice never
     * carries over to new items.
     */
    public void setMessages(List<CustomMessage> items) {
        messages.clear();
        if (items != null) {
            messages.addAll(items);
        }
        selectedStates.clear();
        selectedStates.put(0, true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    public static class QuickMessageVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemHeartQuickMsgBinding binding;
        public final SparseBooleanArray selectedStates;
        public int position;

        public QuickMessageVH(@NonNull ItemHeartQuickMsgBinding binding, SparseBooleanArray states) {
            super(binding.getRoot());
            binding.getRoot().setOnClickListener(this);
            this.selectedStates = states;
            this.binding = binding;
        }

        /**
         * Image and audio rows, with their divider lines, are GONE when the field is empty and
         * shown otherwise. A voiceLength of 15 shows as 15'', and 0 or less shows empty text.
         */
        public void bind(CustomMessage item, int pos) {
            this.position = pos;
            // Selected state is read from the shared map on every bind, so rows that
            // notifyItemChanged redraws pick up the current choice.
            binding.getRoot().setSelected(selectedStates.get(position));
            if (TextUtils.isEmpty(item.image)) {
                binding.ivImage.setVisibility(View.GONE);
                binding.lineImage.setVisibility(View.GONE);
            } else {
                binding.ivImage.setVisibility(View.VISIBLE);
                binding.lineImage.setVisibility(View.VISIBLE);
                // The image is loaded with a 4dp corner radius in pixels and the default cover as
                // placeholder.
                ImageViewExtKt.loadWithRadius(
                        binding.ivImage,
                        item.image,
                        ResourceIds.DrawableIds.default_user_cover,
                        ConvertUtils.dp2px(4f)
                );
            }
            if (TextUtils.isEmpty(item.voice)) {
                binding.llAudio.setVisibility(View.GONE);
                binding.lineAudio.setVisibility(View.GONE);
            } else {
                binding.llAudio.setVisibility(View.VISIBLE);
                binding.lineAudio.setVisibility(View.VISIBLE);
                binding.tvAudioTime.setText(item.voiceLength > 0 ? (item.voiceLength + "''") : "");
            }

            binding.tvContent.setText(item.customMsgContent);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
