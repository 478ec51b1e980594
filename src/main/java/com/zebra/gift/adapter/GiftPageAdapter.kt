package com.zebra.gift.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.zebra.common.model.GiftInfo
import com.zebra.gift.view.GiftPageView

/**
 * Splits the gift list into grid pages of eight (four columns, two rows), one GiftPageView each. A tap
 * reports the gift, its position in the page and the page index.
 */
class GiftPageAdapter(private val context: Context, private val darkMode: Boolean) : PagerAdapter() {
    val viewList = ArrayList<View>()
    private var listener: ((GiftInfo, Int, Int) -> Unit)? = null

    fun setOnGiftSelectedListener(listener: (GiftInfo, Int, Int) -> Unit) {
        this.listener = listener
    }

    fun updateData(list: List<GiftInfo>) {
        viewList.clear()
        list.chunked(PAGE_SIZE).forEachIndexed { page, gifts ->
            val view = GiftPageView(context, darkMode)
            view.setData(gifts)
            view.setGiftItemClickListener { giftInfo, position -> listener?.invoke(giftInfo, position, page) }
            viewList.add(view)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int = viewList.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = viewList[position]
        (view.parent as? ViewGroup)?.removeView(view)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    companion object {
        const val PAGE_SIZE = 8
    }
}
