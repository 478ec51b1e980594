// Stand-in for BRV's ItemBind (com.drake.brv.item, not served by the registry): a model that binds its own row.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemBind {
    fun onBind(vh: BindingAdapter.BindingViewHolder)
}
