// Stand-in for BRV's ItemDifferCallback (com.drake.brv.listener, not served by the registry): compares old and new
// models for BindingAdapter.setDifferModels.
package com.drake.brv.listener

interface ItemDifferCallback {
    fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean

    fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean
}
