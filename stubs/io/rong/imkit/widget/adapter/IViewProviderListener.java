/* Stands in for RongCloud IMKit's io.rong.imkit.widget.adapter.IViewProviderListener: a row's view clicks back to its list. */
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
    void onViewClick(int clickType, T data);

    boolean onViewLongClick(int clickType, T data);
}
