/*
 * Lists text options in a bottom sheet with a cancel button and reports the tapped index to a
 * listener. Callers set the options, the listener and auto-dismiss before the view is built.
 * onViewCreated wires the RecyclerView to OptionAdapter, which reads the fragment's fields live
 * through the static accessors. A tap dismisses first when auto-dismiss is on, then passes the
 * row's position to the listener.
 */
package com.zebra.common.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.databinding.FragmentBottomSheetConfirmBinding;
import com.zebra.common.databinding.ItemBottomSheetConfirmBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.List;
import com.blankj.utilcode.util.ActivityUtils;

public class ZbBottomSheetConfirmBizFragment extends BottomSheetFragment {

    /**
     * Set in onCreateView and used in onViewCreated; it is null before the view exists.
     */
    private FragmentBottomSheetConfirmBinding mBinding;
    private OptionClickListener mOnOptionItemClickListener;
    private List<String> mOptions;
    /**
     * True by default, so each option tap dismisses the sheet.
     */
    private boolean mAutoDismiss = true;

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentBottomSheetConfirmBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each state save triggers dismiss(), and any exception from it is printed and swallowed
        // so saving still completes.
        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cancel only dismisses; the option listener is not called.
        mBinding.bottomSheetCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.bottomSheetOptionRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // Options are read when the adapter binds, and the setters send no change notification, so
        // options should be set before the list is shown.
        mBinding.bottomSheetOptionRv.setAdapter(new OptionAdapter());
        // When the top activity shows a navigation bar, the cancel button's bottom margin becomes
        // the bar's height so the button sits above it. The cast requires the button's parent to
        // be a ConstraintLayout.
        if (BarUtils.isNavBarVisible(ActivityUtils.getTopActivity())) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.bottomSheetCancel.getLayoutParams();
            lp.bottomMargin = BarUtils.getNavBarHeight();
            mBinding.bottomSheetCancel.setLayoutParams(lp);
        }
    }

    public void setAutoDismiss(boolean autoDismiss) {
        mAutoDismiss = autoDismiss;
    }

    public void setOnOptionItemClickListener(OptionClickListener onOptionItemClickListener) {
        this.mOnOptionItemClickListener = onOptionItemClickListener;
    }

    /**
     * Keeps the caller's list by reference, so later edits to it appear on the next bind.
     */
    public void setOptions(List<String> options) {
        mOptions = options;
    }

    /**
     * A null array is ignored and earlier options stay; otherwise Arrays.asList gives a fixed-size
     * list backed by the array.
     */
    public void setOptions(String... options) {
        if (options == null) {
            return;
        }
        mOptions = Arrays.asList(options);
    }

    /**
     * Receives the zero-based index of the tapped option in the options list.
     */
    public interface OptionClickListener {

        void onOptionItemClick(int position);
    }

    public class OptionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public LayoutInflater inflater;

        /**
         * Holds one option row, with the row root as its click target.
         */
        public class OptionVH extends RecyclerView.ViewHolder implements View.OnClickListener {

            public final ItemBottomSheetConfirmBinding binding;
            /**
             * Position from the last bind, passed to the listener on tap.
             */
            public int position;

            public OptionVH(@NonNull ItemBottomSheetConfirmBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
                binding.getRoot().setOnClickListener(this);
            }

            public void bind(String text, int position) {
                this.position = position;
                binding.bottomSheetText.setText(text);
            }

            /**
             * Dismiss runs before the listener, so the listener is called after the sheet has
             * begun to close; a null listener is skipped.
             */
            @Override
            public void onClick(View v) {
                if (isAutoDismiss(ZbBottomSheetConfirmBizFragment.this)) {
                    dismiss();
                }
                if (getOnOptionItemClickListener(ZbBottomSheetConfirmBizFragment.this) != null) {
                    getOnOptionItemClickListener(ZbBottomSheetConfirmBizFragment.this).onOptionItemClick(position);
                }
            }
        }

        @Override
        public int getItemCount() {
            // Null options give zero rows.
            return getOptions(ZbBottomSheetConfirmBizFragment.this) == null ? 0 : getOptions(ZbBottomSheetConfirmBizFragment.this).size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((OptionVH) holder).bind((String) getOptions(ZbBottomSheetConfirmBizFragment.this).get(position), position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The inflater is created once from the first parent's context and then reused.
            if (inflater == null) {
                inflater = LayoutInflater.from(parent.getContext());
            }
            ItemBottomSheetConfirmBinding binding = ItemBottomSheetConfirmBinding.inflate(inflater, parent, false);
            return new OptionVH(binding);
        }
    }

    /**
     * Static accessors the adapter and its rows use to read the given fragment's fields.
     */
    public static boolean isAutoDismiss(ZbBottomSheetConfirmBizFragment fragment) {
        return fragment.mAutoDismiss;
    }

    public static List getOptions(ZbBottomSheetConfirmBizFragment fragment) {
        return fragment.mOptions;
    }

    public static OptionClickListener getOnOptionItemClickListener(ZbBottomSheetConfirmBizFragment fragment) {
        return fragment.mOnOptionItemClickListener;
    }
}
