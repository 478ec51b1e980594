/*
 * Same behaviour as HeartUserAdapter, built on the ItemHeartUser2Binding row layout instead. One
 * SparseBooleanArray keyed by adapter position records which users are checked, and every view
 * holder shares that instance with the adapter. setUsers loads a list, checks every position,
 * notifies the listener and redraws. A row click flips that position and notifies the listener,
 * and getCheckedUserIds converts checked positions into user ids.
 */
package com.valvatec.social.heart;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import com.valvatec.social.heart.HeartUser;
import app.res.ResourceIds;
import app.ui.view.ImageViewExtKt;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.social.main.databinding.ItemHeartUser2Binding;

import java.util.ArrayList;
import java.util.List;

public class HeartUserAdapter2 extends RecyclerView.Adapter<HeartUserAdapter2.HeartUserVH> {
    public final int viewType;
    public final List<HeartUser> users;
    /**
     * Position-to-checked map shared by reference with all holders; missing keys count as
     * unchecked.
     */
    public final SparseBooleanArray checkedStates;
    /**
     * Inflated lazily from the first parent's context, then kept.
     */
    public LayoutInflater inflater;
    public OnCheckStateChangeListener onCheckStateChangeListener;

    public HeartUserAdapter2() {
        this.viewType = 0;
        this.users = new ArrayList<>();
        this.checkedStates = new SparseBooleanArray();

    }

    /**
     * 获取所有被选中的用户的id
     */
    public List<Long> getCheckedUserIds() {
        // Walks the stored keys in ascending order and collects the id of each user whose entry is
        // true. Example: three users loaded, the middle one clicked once, gives the first and
        // third ids. Any exception is printed and the partial list is returned.
        List<Long> list = null;
        try {
            list = new ArrayList<>();
            int size = checkedStates.size();
            for (int i = 0; i < size; i++) {
                if (checkedStates.valueAt(i)) {
                    HeartUser item = users.get(checkedStates.keyAt(i));
                    list.add(item.id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull HeartUserVH holder, int position) {
        holder.bind(users.get(position), position);
    }

    @NonNull
    @Override
    public HeartUserVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemHeartUser2Binding binding = ItemHeartUser2Binding.inflate(inflater, parent, false);
        // The override calls super first, so the state is already flipped when the listener is
        // told.
        return new HeartUserVH(binding, checkedStates) {
            @Override
            public void onClick(View v) {
                super.onClick(v);
                if (onCheckStateChangeListener != null) {
                    onCheckStateChangeListener.onCheckStateChange();
                }
            }
        };
    }

    /**
     * All positions are marked checked before the listener call, so the listener reads the full
     * new selection.
     */
    public void setUsers(List<HeartUser> items) {
        users.clear();
        if (items != null) {
            users.addAll(items);
        }
        //默认将所有用户设置为选中
        for (int i = 0, size = users.size(); i < size; i++) {
            checkedStates.put(i, true);
        }

        if (onCheckStateChangeListener != null) {
            onCheckStateChangeListener.onCheckStateChange();
        }

        notifyDataSetChanged();
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener) {
        this.onCheckStateChangeListener = listener;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class HeartUserVH extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ItemHeartUser2Binding binding;
        public final SparseBooleanArray checkedStates;
        /**
         * Refreshed in bind, because recycled holders move between rows and the click must flip
         * the row currently shown.
         */
        public int position;

        public HeartUserVH(ItemHeartUser2Binding binding, SparseBooleanArray checkedStates) {
            super(binding.getRoot());
            this.checkedStates = checkedStates;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(HeartUser item, int i) {
            position = i;
            // Cuts names over 5 chars to their first 5 plus "...", for example "Christina" to
            // "Chris..."; null or short names are set as they are.
            if (item.nickname != null && item.nickname.length() > 5) {
                binding.heartNickName.setText(item.nickname.substring(0, 5) + "...");
            } else {
                binding.heartNickName.setText(item.nickname);
            }
            // Check mark is shown only for a true entry and is GONE otherwise.
            binding.heartRb.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);
            // Loads the avatar rounded by 12dp in pixels, with the gray default cover until the
            // image arrives.
            ImageViewExtKt.loadWithRadius(
                    binding.heartUserIv,
                    item.avatarUrl,
                    ResourceIds.DrawableIds.default_user_cover_gray,
                    ConvertUtils.dp2px(12f)
            );
        }

        @Override
        public void onClick(View v) {
            // Flips the shared entry and the mark in place without a rebind. An unset position
            // reads false, so the first click checks it.
            boolean checked = checkedStates.get(position);
            binding.heartRb.setVisibility(checked ? View.GONE : View.VISIBLE);
            checkedStates.put(position, !checked);
        }
    }

    public interface OnCheckStateChangeListener {
        void onCheckStateChange();
    }
}
