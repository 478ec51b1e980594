// Stand-in for BRV's ItemAttached (com.drake.brv.item, not served by the registry): a model told when its row is
// attached to or detached from the window.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemAttached {
    fun onViewAttachedToWindow(holder: BindingAdapter.BindingViewHolder)

    fun onViewDetachedFromWindow(holder: BindingAdapter.BindingViewHolder)
}
