// Stand-in for BRV's BindingAdapter (com.drake.brv, not served by the registry): a RecyclerView adapter that picks
// each model's row layout from the types added with addType, binds rows through the model's ItemBind.onBind and the
// onBind/onPayload blocks, and dispatches the clicks registered with onClick/onFastClick.
package com.drake.brv

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.item.ItemAttached
import com.drake.brv.item.ItemBind
import com.drake.brv.listener.ItemDifferCallback
import java.lang.reflect.Modifier
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    var rv: RecyclerView? = null

    /** Layouts of the model classes added with addType, looked up by the model's exact class. */
    val typePool = mutableMapOf<KType, Any.(Int) -> Int>()

    /** Layouts of the model interfaces added with addType, looked up by instance. */
    val interfacePool = mutableMapOf<KType, Any.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private var onPayload: (BindingViewHolder.(payloads: List<Any>) -> Unit)? = null
    private val clickListeners = mutableMapOf<Int, Pair<BindingViewHolder.(Int) -> Unit, Boolean>>()

    var itemDifferCallback: ItemDifferCallback? = null

    var itemTouchHelper: ItemTouchHelper? = null
        set(value) {
            field?.attachToRecyclerView(null)
            field = value
            if (rv != null) value?.attachToRecyclerView(rv)
        }

    private var _data: MutableList<Any?>? = null

    var models: List<Any?>?
        get() = _data
        set(value) {
            _data = value?.toMutableList()
            notifyDataSetChanged()
        }

    /** Replaces the models and tells the list only what changed, using itemDifferCallback. */
    fun setDifferModels(newModels: List<Any?>?) {
        val callback = itemDifferCallback ?: return run { models = newModels }
        val old = _data ?: emptyList<Any?>()
        val new = newModels ?: emptyList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                return if (o == null || n == null) o === n else callback.areItemsTheSame(o, n)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val o = old[oldItemPosition]
                val n = new[newItemPosition]
                return if (o == null || n == null) o === n else callback.areContentsTheSame(o, n)
            }
        })
        _data = newModels?.toMutableList()
        diff.dispatchUpdatesTo(this)
    }

    val modelCount: Int
        get() = _data?.size ?: 0

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = _data!![position] as M

    inline fun <reified M> addType(@LayoutRes layout: Int) {
        if (Modifier.isInterface(M::class.java.modifiers)) {
            interfacePool[typeOf<M>()] = { layout }
        } else {
            typePool[typeOf<M>()] = { layout }
        }
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    fun onPayload(block: BindingViewHolder.(payloads: List<Any>) -> Unit) {
        onPayload = block
    }

    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to false
    }

    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block to true
    }

    fun Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block to false
    }

    /**
     * Only the models are counted. This stub has no header or footer rows, unlike BRV, whose count
     * and positions include them.
     */
    override fun getItemCount(): Int = modelCount

    override fun getItemViewType(position: Int): Int {
        val model = _data!![position] ?: error("No model at position $position")
        for ((type, layout) in typePool) {
            if (classOf(type) == model.javaClass) return model.layout(position)
        }
        for ((type, layout) in interfacePool) {
            if (classOf(type).isInstance(model)) return model.layout(position)
        }
        error("Layout of model ${model.javaClass.name} was not added (addType)")
    }

    private fun classOf(type: KType): Class<*> = (type.classifier as KClass<*>).java

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        val holder = BindingViewHolder(itemView)
        for ((id, listener) in clickListeners) {
            val view = itemView.findViewById<View>(id) ?: continue
            var lastClick = 0L
            view.setOnClickListener {
                if (holder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if (listener.second) {
                    val now = System.currentTimeMillis()
                    if (now - lastClick < 500) return@setOnClickListener
                    lastClick = now
                }
                listener.first.invoke(holder, id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.bind(_data!![position])
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val payloadBlock = onPayload
        if (payloads.isNotEmpty() && payloadBlock != null) {
            holder._data = _data!![position]
            payloadBlock.invoke(holder, payloads)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        rv = recyclerView
        itemTouchHelper?.attachToRecyclerView(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        if (rv === recyclerView) rv = null
    }

    override fun onViewAttachedToWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewAttachedToWindow(holder)
    }

    override fun onViewDetachedFromWindow(holder: BindingViewHolder) {
        (holder._data as? ItemAttached)?.onViewDetachedFromWindow(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var _data: Any? = null

        var viewBinding: ViewBinding? = null

        val context: Context = itemView.context

        val adapter: BindingAdapter = this@BindingAdapter

        /** Position of the model in the adapter's models. */
        val modelPosition: Int
            get() = layoutPosition

        internal fun bind(model: Any?) {
            _data = model
            (model as? ItemBind)?.onBind(this)
            onBind?.invoke(this)
        }

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = _data as M

        fun <V : View> findView(@IdRes id: Int): V = itemView.findViewById<V>(id)!!

        /** The row's view binding, created with the binding class's bind(View) on first use. */
        inline fun <reified B : ViewBinding> getBinding(): B {
            val current = viewBinding
            if (current is B) return current
            val binding = B::class.java.getMethod("bind", View::class.java).invoke(null, itemView) as B
            viewBinding = binding
            return binding
        }
    }
}
