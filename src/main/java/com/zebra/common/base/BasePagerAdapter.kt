/*
 * Pager adapter that caches one view per position in a SparseArray, creating each view lazily
 * through createItemView. instantiateItem reuses the cached view, and destroyItem only detaches
 * it, so the view stays cached. updateData swaps the items, clears the cache and notifies the
 * pager. getItemPosition then reports views missing from the new cache as POSITION_NONE, so the
 * pager rebuilds them.
 */
package com.zebra.common.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter<T>(val context: Context) : PagerAdapter(){

    var items: List<T> = mutableListOf()

    var views = SparseArray<View>()

    fun getItemList(): List<T> {
        return items
    }

    fun getViewList(): SparseArray<View> {
        return views
    }

    /**
     * Unlike updateData, this neither clears the view cache nor notifies the pager.
     */
    fun setItemList(list: List<T>) {
        items = list
    }

    /**
     * An index outside 0 until count throws.
     */
    fun getItem(i: Int): T {
        return items[i]
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun isViewFromObject(view: View, o: Any): Boolean {
        return view === o
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        var view = views.get(position)
        // A view is created only on the first visit to a position and reused after that.
        if (view == null) {
            view = createItemView(position)//返回create的view
            views.put(position, view)
        }
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The view is only detached; it remains in views for reuse.
        container.removeView(obj as View)
    }

    override fun getItemPosition(obj: Any): Int {
        // Views no longer in the cache were dropped by updateData, so the pager must recreate them.
        return if (views.indexOfValue(obj as View) < 0) POSITION_NONE else POSITION_UNCHANGED
    }

    open fun updateData(data: List<T>) {
        this.items = data
        // The fresh empty cache makes every old view fail the check in getItemPosition.
        views = SparseArray<View>(data.size)
        notifyDataSetChanged()
    }

    abstract fun createItemView(position: Int): View
}
