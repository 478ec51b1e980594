/*
 * Serves ViewPager pages as plain views and routes them through a view recycler by position and
 * view type. instantiateItem asks the recycler for a candidate view, lets the subclass bind it in
 * getItemView and attaches it. destroyItem detaches the view and hands it back with its position
 * and type. notifyDataSetChanged informs the recycler and an optional listener before the pager
 * itself refreshes.
 */
package com.zebra.common.salvage;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

public abstract class RecyclingPagerAdapter extends PagerAdapter {
    /**
     * When getItemViewType returns this value, the recycler is skipped: getItemView gets null, and
     * the removed view is not recycled.
     */
    public static final int NO_VIEW_TYPE = -1;
    public final recycler.ViewRecycler viewRecycler;
    public DataChangeListener changeListener;

    public interface DataChangeListener {
        void onDataChanged();
    }

    public int getPoolSize() {
        return 1;
    }

    public RecyclingPagerAdapter() {
        this(new recycler.ViewRecycler());
    }

    public RecyclingPagerAdapter(recycler.ViewRecycler recycler) {
        viewRecycler = recycler;
        // Called from the constructor before a subclass's own fields are set, so an override must
        // not depend on them.
        recycler.setPoolSize(getPoolSize());
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        // instantiateItem returns the page view itself as its key object, so identity comparison
        // is enough.
        return view == obj;
    }

    @Override
    public final Object instantiateItem(@NonNull ViewGroup viewGroup, int position) {
        int itemViewType = getItemViewType(position);
        View item = getItemView(position, itemViewType != NO_VIEW_TYPE ? this.viewRecycler.getRecycledView(position, itemViewType) : null, viewGroup);
        viewGroup.addView(item);
        return item;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, @NonNull Object obj) {
        View view = (View) obj;
        viewGroup.removeView(view);
        // The type is recomputed from the position, so it should match what that position returned
        // when its page was created.
        int itemViewType = getItemViewType(position);
        if (itemViewType != NO_VIEW_TYPE) {
            this.viewRecycler.recycleView(view, position, itemViewType);
        }
    }

    @Override
    public void notifyDataSetChanged() {
        // The recycler and listener are told first, before super makes the pager re-query its
        // pages.
        this.viewRecycler.onDataSetChanged();
        DataChangeListener dataChangeListener = this.changeListener;
        if (dataChangeListener != null) {
            dataChangeListener.onDataChanged();
        }
        super.notifyDataSetChanged();
    }

    public void setChangeListener(DataChangeListener dataChangeListener) {
        this.changeListener = dataChangeListener;
    }

    public DataChangeListener getChangeListener() {
        return this.changeListener;
    }

    public abstract int getItemCount();

    public abstract View getItemView(int position, View view, ViewGroup viewGroup);
}
