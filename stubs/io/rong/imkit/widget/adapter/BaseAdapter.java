/* Stands in for RongCloud IMKit's io.rong.imkit.widget.adapter.BaseAdapter (getHeadView as in the app's modified kit): a list with header views above its rows. */
package io.rong.imkit.widget.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private static final int HEADER = 100000;
    private final List<View> headers = new ArrayList<>();
    protected List<T> mDataList = new ArrayList<>();

    public void setDataCollection(List<T> data) {
        mDataList = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return mDataList;
    }

    public void addHeaderView(View view) {
        headers.add(view);
        notifyDataSetChanged();
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public View getHeadView(int index) {
        return headers.get(index);
    }

    protected abstract int getRowType(int position);

    protected abstract ViewHolder createRow(ViewGroup parent, int viewType);

    protected abstract void bindRow(ViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return headers.size() + mDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < headers.size() ? HEADER + position : getRowType(position - headers.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType >= HEADER) {
            FrameLayout box = new FrameLayout(parent.getContext());
            box.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(parent.getContext(), box);
        }
        return createRow(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (position < headers.size()) {
            FrameLayout box = (FrameLayout) holder.itemView;
            View header = headers.get(position);
            if (header.getParent() != box) {
                if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
                box.removeAllViews();
                box.addView(header);
            }
            return;
        }
        bindRow(holder, position - headers.size());
    }
}
