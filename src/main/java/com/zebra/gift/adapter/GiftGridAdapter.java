package com.zebra.gift.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.zebra.common.base.RecyclerViewAdapterBase;
import com.zebra.common.base.ViewWrapper;
import com.zebra.common.model.GiftInfo;
import com.zebra.gift.view.GiftItemView;

import java.util.ArrayList;
import java.util.List;

import app.gift.GiftCallback;

/**
 * The gifts of one grid page, each bound to a GiftItemView; a tap reports the gift and its position.
 */
public class GiftGridAdapter extends RecyclerViewAdapterBase<GiftInfo, GiftItemView> {
    private boolean darkMode;
    private GiftCallback callback;

    public void setDarkMode(boolean darkMode) {
        this.darkMode = darkMode;
    }

    public void setData(List<GiftInfo> list) {
        setItems(list == null ? new ArrayList<>() : new ArrayList<>(list));
    }

    public void setGiftItemClickListener(GiftCallback callback) {
        this.callback = callback;
    }

    public void updateData(int position, GiftInfo giftInfo) {
        if (position < 0 || position >= items.size()) return;
        setItem(position, giftInfo);
    }

    @Override
    public GiftItemView createItemView(ViewGroup parent, int viewType) {
        GiftItemView view = new GiftItemView(parent.getContext());
        view.setDarkMode(darkMode);
        return view;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewWrapper<GiftInfo, GiftItemView> holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.getView().setOnClickListener(v -> {
            int index = holder.getLayoutPosition();
            if (callback != null && index >= 0 && index < items.size()) {
                callback.onGiftClick(getItem(index), index);
            }
        });
    }
}
