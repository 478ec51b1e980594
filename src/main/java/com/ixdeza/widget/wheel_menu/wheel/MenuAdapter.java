/*
 * Feeds a RecyclerView wheel menu from a list of MenuItem, adding one empty placeholder row before
 * and after the real rows so the first and last items can reach the middle slot. getItemCount
 * records the padded total in itemTotal, and getItemViewType uses it to tell placeholders from
 * item rows. Item rows are auto-sizing text views whose largest text size comes from a one-element
 * scale array; the adapter and every holder share that array. Every row takes the height stored by
 * setItemHeight, which is one third of the height passed in.
 */
package com.ixdeza.widget.wheel_menu.wheel;

import android.util.SparseBooleanArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import util.DimenUtil;

public class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final String TAG = "MenuAdapter";
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_PLACEHOLDER = 2;
    public static final int TYPE_FOOTER = 3;

    /**
     * Zero until setItemHeight is called; while it stays zero, new rows use WRAP_CONTENT and bind
     * leaves existing heights alone.
     */
    public int itemHeight;//每一项的高度
    /**
     * Written only by getItemCount and read by getItemViewType, so it must be refreshed by a
     * getItemCount call before view types are asked for. RecyclerView makes that call itself.
     */
    public int itemTotal;

    /**
     * A one-element array so each MenuVH keeps the same reference. A later setTextScale call
     * reaches existing holders the next time they are bound, without rebuilding them.
     */
    public final float[] textScale = new float[1];
    public int textColor = 0xFF999999;
    public int highlightColor = 0xFF000000;
    public final ArrayList<MenuItem> items = new ArrayList<>();

    /**
     * Cleared on every reset so no checked flag outlives the list it belonged to.
     */
    public final SparseBooleanArray checkedItems = new SparseBooleanArray();

    /**
     * Matches by compareTo returning 0 rather than by equals and returns the first hit. An empty
     * list or no match gives -1. The result is a data index, so adapter position = index + 1.
     */
    public int indexOf(MenuItem item) {
        if (items.size() <= 0)
            return -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).compareTo(item) == 0) {
                return i;
            }
        }
        return -1;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    /**
     * Takes a data index, not an adapter position. Any index outside 0..size-1, including
     * negatives, gives null instead of throwing.
     */
    public MenuItem getItem(int pos) {
        if (items.size() <= 0)
            return null;
        if (items.size() > pos && pos >= 0)
            return items.get(pos);
        else
            return null;
    }

    public void clear() {
        checkedItems.clear();
        items.clear();
        notifyDataSetChanged();
    }

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen without another call. Checked flags are dropped along with the old items.
     */
    public void setItems(List<? extends MenuItem> data) {
        checkedItems.clear();
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    public void setTextScale(float textScale) {
        this.textScale[0] = textScale;
    }


    //设置item高度
    public void setItemHeight(int height) {
        // Divides by three so three rows fill the given height. For example, 300 gives 100 per
        // row, and 301 also gives 100 because of integer division.
        itemHeight = height/3;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {//加上头尾 的ui
        // For example, 3 items give 5 rows: positions 0 and 4 are placeholders and positions 1..3
        // show items 0..2. An empty list gives 0 rows, so no placeholders appear either.
        int cnt = items.size();
        if (cnt != 0)
            cnt += 2;

        this.itemTotal = cnt;
        return cnt;
    }

    @Override
    public int getItemViewType(int position) {
        // With itemTotal at 0, position 0 is still reported as a placeholder, but RecyclerView
        // asks for no positions when the count is 0.
        if (position == 0 || position == itemTotal - 1) {
            return TYPE_PLACEHOLDER;
        }
        return TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Item rows subtract one from the position to skip the leading placeholder. Placeholder
        // rows only need their height brought up to date, because they may have been created
        // before setItemHeight was called.
        if (holder.getItemViewType() == TYPE_ITEM) {
            ((MenuVH) holder).bind(items.get(position - 1), this.itemHeight);
        } else {
            if (itemHeight > 0 && holder.itemView.getHeight() != itemHeight) {//修改高度
                holder.itemView.getLayoutParams().height = itemHeight;
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            AppCompatTextView textView = new AppCompatTextView(parent.getContext());
            textView.setIncludeFontPadding(false);
            // Both branches size new rows the same way, so placeholders and items keep equal
            // heights once itemHeight is known.
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            textView.setLayoutParams(lp);
            textView.setTextColor(textColor);
            return new MenuVH(textView, textScale, textColor);
        } else {
            FrameLayout layout = new FrameLayout(parent.getContext());
            ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, this.itemHeight > 0 ? itemHeight : ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = 0;
            lp.bottomMargin = 0;
            layout.setLayoutParams(lp);
            return new PlaceHolder(layout);
        }
    }


    /**
     * Holds one text row. The scale array reference is shared with the adapter, while textColor is
     * copied when the holder is created.
     */
    public static class MenuVH extends RecyclerView.ViewHolder {
        public int padding;
        public int textSize;
        public final AppCompatTextView textView;
        public final float[] scale;
        public final int textColor;

        public MenuItem item;

        public MenuVH(@NonNull View itemView, float[] scale, int textColor) {
            super(itemView);
            this.scale = scale;
            this.textColor = textColor;

            AppCompatTextView textView = (AppCompatTextView) itemView;
            this.textView = textView;
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(0, 0, 0, 0);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setTextColor(0x99ffffff);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(textView, TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            padding = DimenUtil.dp2px(2);
            textSize = DimenUtil.dp2px(14);

            // The auto-size range runs from padding as the minimum to the scaled textSize as the
            // maximum, in 1 px steps. If textSize is 42 and the scale is 0.75, the maximum is
            // (int) 31.5 = 31 px. A scale of zero or below leaves it at 42.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, padding, this.scale[0] > 0 ? (int) (textSize * scale[0]) : textSize, 1, TypedValue.COMPLEX_UNIT_PX);
        }

        /**
         * Text size is checked before the height and text change, so a scale changed since the
         * last bind takes effect on this bind.
         */
        public void bind(MenuItem item, int itemHeight) {
            this.item = item;
            updateTextSize();
            if (itemHeight > 0 && itemView.getHeight() != itemHeight) {
                itemView.getLayoutParams().height = itemHeight;
            }

            textView.setText(item.getContent());

            textView.setTextColor(textColor);

            // A new listener is set on every bind and replaces the previous one. It only logs the
            // content of the item captured at this bind.
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Logger.e("onClick %s", item.getContent());
                }
            });
        }

        /**
         * Rebuilds the auto-size configuration only when the current maximum differs from the
         * target. The target is textSize when the scale is zero or negative, and otherwise
         * textSize times the scale, truncated to int.
         */
        public final void updateTextSize() {
            int size = TextViewCompat.getAutoSizeMaxTextSize(textView);
            if (scale[0] <= 0) {
                if (Math.abs(size - textSize) > 1e-9) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, padding, this.textSize, 1, TypedValue.COMPLEX_UNIT_PX);
                }
            } else {
                int targetSize = (int) (this.textSize * scale[0]);
                if (Math.abs(size - targetSize) > 1e-9) {
                    TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, padding, targetSize, 1, TypedValue.COMPLEX_UNIT_PX);
                }
            }
        }
    }

    /**
     * Carries only an empty FrameLayout. Its one job is to take up a row's height at each end of
     * the list.
     */
    public static class PlaceHolder extends RecyclerView.ViewHolder {
        public PlaceHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
