/*
 * Backs the reason grid, where each cell is a CheckedTextView built in code. One
 * SparseBooleanArray keyed by adapter position is shared by the adapter and every view holder, so
 * a tap in a holder updates the state that getSelectedReasons later reads. In single-choice mode a
 * tap clears the array, marks its position, redraws all items and reports the label to the
 * listener. In multi-choice mode a tap only toggles its own position. setReasons preselects the
 * first position.
 */
package com.zebra.profile.report;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.AppContext;
import resources.R;

import util.DimenUtil;
import ui.DrawableHelper;

public class ReportReasonAdapter extends RecyclerView.Adapter<ReportReasonAdapter.ReasonVH> {

    /**
     * Position-to-checked map shared by reference with every holder; values can be false after a
     * multi-choice toggle, so readers must check valueAt, not just the keys.
     */
    public final SparseBooleanArray selection;
    public boolean singleChoice;
    public final ArrayList<String> reasons;
    public ReasonSelectListener listener;

    @NonNull
    @Override
    public ReasonVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewGroup.MarginLayoutParams layoutParams;
        int classify;
        CheckedTextView checkedTextView = new CheckedTextView(parent.getContext());
        // -1 is MATCH_PARENT, so each cell fills its grid column; the height is fixed at 36dp.
        layoutParams = new RecyclerView.LayoutParams(-1, DimenUtil.dp2px(36.0f));
        classify = DimenUtil.dp2px(5.5f);
        int dp = DimenUtil.dp2px(2.0f);
        layoutParams.leftMargin = classify;
        layoutParams.rightMargin = classify;
        layoutParams.topMargin = DimenUtil.dp2px(10);
        checkedTextView.setLayoutParams(layoutParams);
        checkedTextView.setTextSize(14);
        checkedTextView.setGravity(Gravity.CENTER);
        checkedTextView.setPadding(dp, 0, 0, dp);
        checkedTextView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);

        classify = DimenUtil.dp2px(6f);
        // Plain rounded background when unchecked and the second colour when the view is checked,
        // both with a 6dp radius.
        Drawable back = DrawableHelper.createStateDrawable(new DrawableHelper.Builder(0)
                        .setRadius(classify)
                        .setColor(AppContext.getContext().getColor(R.color.color_efefef)).build(),
                new DrawableHelper.Builder(0)
                        .setRadius(classify)
                        .setColor(AppContext.getContext().getColor(R.color.color_ffd832)).build(), android.R.attr.state_checked);
        checkedTextView.setBackgroundDrawable(back);
        checkedTextView.setTextColor(new ColorStateList(CHECKED_STATES, TEXT_COLORS));
        // The holder keeps the current values of singleChoice and listener; changing either after
        // holders exist does not reach them.
        return new ReasonVH(checkedTextView, selection, singleChoice, listener);
    }

    /**
     * Paired with TEXT_COLORS by index: checked text uses the first colour and unchecked text the
     * second, and both rows require the enabled state.
     */
    public static final int[][] CHECKED_STATES = {
            {android.R.attr.state_enabled, android.R.attr.state_checked},
            {android.R.attr.state_enabled, -android.R.attr.state_checked}
    };

    public static final int[] TEXT_COLORS = {0xFFFFFFFF, 0xFF222222};

    public ReportReasonAdapter() {
        this(false);
    }

    public ReportReasonAdapter(boolean singleChoice) {
        this.singleChoice = singleChoice;
        selection = new SparseBooleanArray();
        reasons = new ArrayList<>();
    }

    /**
     * SparseBooleanArray keeps keys sorted, so labels come out in list order. A key with no
     * matching entry in reasons, such as position 0 after an empty setReasons, throws
     * IndexOutOfBoundsException; it is printed and the labels gathered so far are returned.
     */
    public List<String> getSelectedReasons() {
        int length = selection.size();
        ArrayList<String> selectedReasons = new ArrayList<>();
        try {
            for (int i = 0; i < length; i++) {
                if (selection.valueAt(i)) {
                    selectedReasons.add(reasons.get(selection.keyAt(i)));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return selectedReasons;
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonVH holder, int position) {
        holder.bind(reasons.get(position), position);
    }

    public void setReasons(List<String> reasons) {
        this.reasons.clear();
        this.reasons.addAll(reasons);
        // Marks position 0 as selected without clearing earlier entries, so in multi-choice mode
        // selections from a previous list stay set.
        selection.put(0, true);
        notifyDataSetChanged();
    }

    public void setOnReasonSelectedListener(ReasonSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return reasons.size();
    }

    public static class ReasonVH extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final SparseBooleanArray selection;
        public final CheckedTextView checkedView;
        public boolean singleChoice;
        public int position;
        public ReasonSelectListener listener;

        public ReasonVH(@NonNull View itemView, SparseBooleanArray selection, boolean singleChoice, ReasonSelectListener listener) {
            super(itemView);
            this.singleChoice = singleChoice;
            this.selection = selection;
            checkedView = (CheckedTextView) itemView;
            checkedView.setOnClickListener(this);
            this.listener = listener;
        }

        /**
         * onClick later writes the stored position into the shared selection, so it must be
         * refreshed on every bind.
         */
        public void bind(String reason, int position) {
            this.position = position;
            checkedView.setText(reason);
            // get returns false for positions never touched.
            boolean checked = selection.get(position);
            checkedView.setChecked(checked);
        }

        @Override
        public void onClick(View v) {
            if (singleChoice) {
                selection.clear();
                selection.put(position, true);
                checkedView.setChecked(true);
                // Full refresh so the previously checked holder rebinds and unchecks itself.
                getBindingAdapter().notifyDataSetChanged();
                if (listener != null) {
                    // The listener only fires in single-choice mode; multi-choice toggles are
                    // silent.
                    listener.onReasonSelected(checkedView.getText().toString());
                }
            } else {
                // Tapping again unchecks: the position stays in the array with value false.
                boolean checked = !selection.get(position);
                selection.put(position, checked);
                checkedView.setChecked(checked);
            }
        }
    }

    public interface ReasonSelectListener {
        void onReasonSelected(String reason);
    }
}
