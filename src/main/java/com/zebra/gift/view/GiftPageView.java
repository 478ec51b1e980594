/*
 * Shows one page of gifts as a four-column grid. The constructor stores darkMode before inflating,
 * so initViews can pass it to the GiftGridAdapter it creates. setData, setGiftItemClickListener
 * and updateData only forward to that adapter.
 */
package com.zebra.gift.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.common.model.GiftInfo;
import com.zebra.gift.adapter.GiftGridAdapter;

import androidx.annotation.NonNull;

import app.gift.GiftCallback;
import app.gift.Resources2;

import java.util.List;

public class GiftPageView extends FrameLayout {
    private static final int COLUMN = 4;
    private RecyclerView recyclerview;
    private GiftGridAdapter adapter;
    private boolean darkMode;

    public GiftPageView(@NonNull Context context, boolean darkMode) {
        super(context);
        this.darkMode = darkMode;
        initViews(context);
    }


    private void initViews(Context context) {
        LayoutInflater inflate = LayoutInflater.from(context);
        // Inflating with this view as root attaches the layout to it, so the lookup below searches
        // this view.
        View view = inflate.inflate(Resources2.Layout.view_gift_grid, this);
        recyclerview = view.findViewById(Resources2.Id.recyclerview);
        GridLayoutManager layoutManager = new GridLayoutManager(context, COLUMN);
        recyclerview.setLayoutManager(layoutManager);
        // With no item animator, item updates redraw in place without change animations.
        recyclerview.setItemAnimator(null);
        recyclerview.setHasFixedSize(true);
        adapter = new GiftGridAdapter();
        adapter.setDarkMode(darkMode);
        recyclerview.setAdapter(adapter);
    }

    public void setData(List<GiftInfo> arr) {
        this.adapter.setData(arr);
    }

    public void setGiftItemClickListener(GiftCallback callback) {
        this.adapter.setGiftItemClickListener(callback);
    }

    /**
     * The argument order is swapped when forwarding, because the adapter takes the position first.
     */
    public void updateData(GiftInfo giftInfo, int position) {
        adapter.updateData(position, giftInfo);
    }
}
