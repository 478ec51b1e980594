/*
 * Shows users in a RecyclerView, each row with a check mark, and reports which users are checked.
 * One SparseBooleanArray keyed by adapter position holds the check state. The adapter hands that
 * same instance to every view holder, so binds and clicks read and write one shared map. setUsers
 * replaces the list, marks every position checked, fires the listener and redraws. Each row click
 * flips its own entry and then fires the listener, and getCheckedUserIds turns the checked
 * positions back into user ids.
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
import com.zebra.social.main.databinding.ItemHeartUserBinding;

import java.util.ArrayList;
import java.util.List;

import util.DimenUtil;

public class HeartUserAdapter extends RecyclerView.Adapter<HeartUserAdapter.HeartUserVH> {
    public final int viewType;
    public final List<HeartUser> users;
    /**
     * Maps adapter position to checked; a position with no entry reads as false, which is
     * SparseBooleanArray's default.
     */
    public final SparseBooleanArray checkedStates;
    /**
     * Created from the first parent's context and reused for every later row.
     */
    public LayoutInflater inflater;
    public OnCheckStateChangeListener onCheckStateChangeListener;

    public HeartUserAdapter() {
        this.viewType = 0;
        this.users = new ArrayList<>();
        this.checkedStates = new SparseBooleanArray();
        DimenUtil.init();
    }

    /**
     * 获取所有被选中的用户的id
     */
    public List<Long> getCheckedUserIds() {
        // Visits only the positions stored in checkedStates, in ascending key order, and maps each
        // true entry to that position's user id. With users A, B and C set checked and B then
        // clicked off, the result is [A.id, C.id]. An exception is printed, and the ids gathered
        // so far are returned.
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
        ItemHeartUserBinding binding = ItemHeartUserBinding.inflate(inflater, parent, false);
        // The base click flips the state before the listener runs, so a listener that calls
        // getCheckedUserIds sees the new selection.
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
     * Check states are written before the listener fires, so the listener already sees every new
     * user as checked.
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
        public final ItemHeartUserBinding binding;
        public final SparseBooleanArray checkedStates;
        /**
         * Set on every bind so that a recycled holder toggles the entry for the row it currently
         * shows, not the row it was created for.
         */
        public int position;

        public HeartUserVH(ItemHeartUserBinding binding, SparseBooleanArray checkedStates) {
            super(binding.getRoot());
            this.checkedStates = checkedStates;
            this.binding = binding;
            binding.getRoot().setOnClickListener(this);
        }

        public void bind(HeartUser item, int i) {
            position = i;
            // Names longer than 5 chars keep the first 5 plus "...", so "Alexander" becomes
            // "Alexa..."; a null name goes to setText unchanged.
            if (item.nickname != null && item.nickname.length() > 5) {
                binding.heartNickName.setText(item.nickname.substring(0, 5) + "...");
            } else {
                binding.heartNickName.setText(item.nickname);
            }
            // Only the check mark's visibility reflects the state; GONE takes the mark out of
            // layout when unchecked.
            binding.heartRb.setVisibility(checkedStates.get(position) ? View.VISIBLE : View.GONE);
            // Avatar is drawn with a 12dp corner radius converted to pixels, with the gray default
            // cover as placeholder.
            ImageViewExtKt.loadWithRadius(
                    binding.heartUserIv,
                    item.avatarUrl,
                    ResourceIds.DrawableIds.default_user_cover_gray,
                    ConvertUtils.dp2px(12f)
            );
        }

        @Override
        public void onClick(View v) {
            // Updates the view directly instead of asking the adapter to rebind. A position with
            // no entry reads false, so the first click on it checks it.
            boolean checked = checkedStates.get(position);
            binding.heartRb.setVisibility(checked ? View.GONE : View.VISIBLE);
            checkedStates.put(position, !checked);
        }
    }

    public interface OnCheckStateChangeListener {
        void onCheckStateChange();
    }
}
