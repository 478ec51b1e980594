/*
 * Generic RecyclerView adapter that keeps its items in a public list and pairs each item with a
 * view that binds itself. Subclasses supply createItemView. onCreateViewHolder wraps that view in
 * a ViewWrapper, and onBindViewHolder hands the view the item at the holder's layout position.
 * Each mutator edits the list and then sends the matching notify call. Changes made directly on
 * items, or on the list returned by getItems, are not announced to the RecyclerView.
 */
package com.zebra.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class RecyclerViewAdapterBase<T, V extends View & ViewWrapper.Bindable<T>> extends RecyclerView.Adapter<ViewWrapper<T, V>> {
    public List<T> items = new ArrayList<>();

    public RecyclerViewAdapterBase() {
    }

    public void addItem(int index, T item) {
        items.add(index, item);
        notifyItemInserted(index);
    }

    public void addItems(int index, List<T> items) {
        this.items.addAll(index, items);
        // The count comes from the list argument, which shadows the field, so it is the number of
        // items just inserted.
        notifyItemRangeInserted(index, items.size());
    }

    public void appendItem(T item) {
        addItem(items.size(), item);
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void appendItems(List<T> items) {
        addItems(this.items.size(), items);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewWrapper<T, V> holder, int position) {
        V view = holder.getView();
        T item = getItem(holder.getLayoutPosition());
        view.bind(item);
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // Treats a null list the same as an empty one and reports 0.
        return items != null && !items.isEmpty() ? items.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item's id changes whenever items are inserted or
        // removed before it.
        return (long) position;
    }

    @Override
    public final ViewWrapper<T, V> onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        V itemView = this.createItemView(viewGroup, viewType);
        if (itemView == null) {
            // A subclass that returns null for a view type fails here, and the message includes
            // that type.
            throw new RuntimeException("Null Item View " + viewType);
        } else {
            return new ViewWrapper<T, V>(itemView);
        }
    }

    public void removeItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
        // Rows from index onward are marked changed, so views bound to shifted positions are
        // rebound.
        notifyItemRangeChanged(index, items.size());
    }

    public void setItem(int index, T item) {
        items.set(index, item);
        notifyItemChanged(index);
    }

    public abstract V createItemView(ViewGroup parent, int viewType);

    public void setItems(List<T> items) {
        // The caller's list is kept by reference, so later changes to it show through without any
        // notify call.
        this.items = items;
        this.notifyDataSetChanged();
    }
}
