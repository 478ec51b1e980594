package com.zebra.common.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a RecyclerViewAdapterBase row: the row view binds its own item.
 */
public class ViewWrapper<T, V extends View & ViewWrapper.Bindable<T>> extends RecyclerView.ViewHolder {
    private final V view;

    public ViewWrapper(V itemView) {
        super(itemView);
        view = itemView;
    }

    public V getView() {
        return view;
    }

    /** A row view that shows one item. */
    public interface Bindable<T> {
        void bind(T data);
    }

    /** The same contract under the name the gift rows use. */
    public interface Binder<T> extends Bindable<T> {
    }
}
