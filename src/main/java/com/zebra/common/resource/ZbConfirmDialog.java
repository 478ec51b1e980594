/*
 * Shows a confirm dialog whose title, message, tip, buttons, custom content and a no-more check
 * toggle are configured through chainable setters before it is shown. The setters only store
 * fields. onViewCreated reads them once to size the window, find views in the confirm layout, and
 * apply text, visibility, styles and listeners. onClick dismisses as configured and forwards
 * confirm, cancel or close to the ConfirmDialogListener, passing the check state when the toggle
 * is shown. Setter calls made after the view exists are not applied to it.
 */
package com.zebra.common.resource;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixdeza.widget.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;


import util.DimenUtil;

public class ZbConfirmDialog extends DialogFragment implements View.OnClickListener {

    private ConfirmDialogListener mOnConfirmDialogListener;
    private String mTitle, mMessage, mTips, mConfirmButtonText, mSingleConfirmButtonText, mCancelButtonText;
    private View mCustomView;
    private FrameLayout.LayoutParams mLayoutParams;
    private boolean mTitleVisible = true, mMessageVisible = true;
    private boolean mCloseButtonVisible = false;
    private boolean mCancelButtonVisible = true;
    private boolean mConfirmButtonVisible = true;
    private boolean mSingleConfirmButtonVisible = false;
    /**
     * -1 means keep the layout default for the colours, appearances and gravity below. Opaque
     * white is also -1 as an int (0xFFFFFFFF), so passing it leaves the default colour.
     */
    private int mCancelButtonTextColor = -1;
    private int mConfirmButtonTextColor = -1;
    private int mTitleAppearance = -1, mMsgAppearance = -1;
    private int mMessageGravity = -1;
    /**
     * Message size in sp, applied every time the view is created.
     */
    private int mMsgSize = 16;
    /**
     * Extra line spacing in pixels; only positive values are applied.
     */
    private int mLineSpaceExtra = 0;
    /**
     * Controls dismissal on confirm and cancel; close always dismisses.
     */
    private boolean mDismissAfterClick = true;
    private boolean mShowNoMore = false;
    private boolean mNoMoreChecked = false;
    /**
     * The same view as the no-more layout; it is set in onViewCreated and is null before then.
     */
    private TextView tvNoMore;

    /**
     * Shows the checked or unchecked box as the left drawable of the no-more text. Any exception,
     * such as a null view before creation, is swallowed.
     */
    private void refreshNoMoreCheckView() {
        try {
            int rid = mNoMoreChecked ? app.res.ResourceIds.DrawableIds.ic_cb_checked : app.res.ResourceIds.DrawableIds.ic_cb_unchecked;
            tvNoMore.setCompoundDrawablesWithIntrinsicBounds(rid, 0, 0, 0);
        } catch (Exception ignore) {
        }
    }

    @Override
    public int getTheme() {
        return R.style.Theme_Dialog_FullWidth;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(ResourceIds.LayoutIds.dialog_for_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Width is the screen width minus 38 dp on each side: if dp2px(38) gives 114 on a 1080 px
        // screen, the width is 1080 - 228 = 852 px.
        Window win = getDialog().getWindow();
        if (win != null) {
            WindowManager.LayoutParams wlp = win.getAttributes();
            wlp.width = DimenUtil.getScreenWidth() - (DimenUtil.dp2px(38.0F) *2);
            win.setDimAmount(0.65f);
            win.setAttributes(wlp);
        }
        View dialogCloseBtn = view.findViewById(ResourceIds.ViewIds.dialogCloseBtn);
        TextView dialogConfirm = (TextView) view.findViewById(ResourceIds.ViewIds.dialogConfirm);
        TextView dialogSingleConfirm = (TextView) view.findViewById(ResourceIds.ViewIds.dialogSingleConfirm);
        TextView dialogCancel = (TextView) view.findViewById(ResourceIds.ViewIds.dialogCancel);
        View viewLineV = view.findViewById(ResourceIds.ViewIds.view_line_v);
        View viewLineH = view.findViewById(ResourceIds.ViewIds.view_line_h);
        TextView dialogTitle = (TextView) view.findViewById(ResourceIds.ViewIds.dialogTitle);
        TextView dialogMessage = (TextView) view.findViewById(ResourceIds.ViewIds.dialogMessage);
        TextView dialogTip = (TextView) view.findViewById(ResourceIds.ViewIds.dialogTip);

        // One listener handles every click and tells the buttons apart by view id in onClick.
        dialogCancel.setOnClickListener(this);
        dialogCloseBtn.setOnClickListener(this);
        dialogConfirm.setOnClickListener(this);
        dialogSingleConfirm.setOnClickListener(this);

        dialogCloseBtn.setVisibility(mCloseButtonVisible ? View.VISIBLE : View.GONE);
        dialogCancel.setVisibility(mCancelButtonVisible ? View.VISIBLE : View.GONE);
        dialogConfirm.setVisibility(mConfirmButtonVisible ? View.VISIBLE : View.GONE);
        dialogSingleConfirm.setVisibility(mSingleConfirmButtonVisible ? View.VISIBLE : View.GONE);
        // The vertical divider shows whenever the single-confirm button is hidden, whatever the
        // other buttons do.
        viewLineV.setVisibility(!mSingleConfirmButtonVisible ? View.VISIBLE : View.GONE);

        // Appearances are applied before setTextSize, so the message size below overrides any size
        // set by the message appearance.
        if (mTitleAppearance != -1) {
            dialogTitle.setTextAppearance(getContext(), mTitleAppearance);
        }
        if (mMsgAppearance != -1) {
            dialogMessage.setTextAppearance(getContext(), mMsgAppearance);

        }
        if (mMessageGravity != -1) {
            dialogMessage.setGravity(mMessageGravity);
        }
        dialogTitle.setVisibility(mTitleVisible ? View.VISIBLE : View.GONE);
        dialogTitle.setText(mTitle);
        dialogMessage.setVisibility(mMessageVisible ? View.VISIBLE : View.GONE);
        dialogMessage.setText(mMessage);
        // setTextSize uses sp units, and the default is 16.
        dialogMessage.setTextSize(mMsgSize);
        if (mLineSpaceExtra > 0) {
            dialogMessage.setLineSpacing(mLineSpaceExtra, 1);
        }
        // Null or empty tips hide the tip view.
        if (!TextUtils.isEmpty(mTips)) {
            dialogTip.setText(mTips);
            dialogTip.setVisibility(View.VISIBLE);
        } else {
            dialogTip.setVisibility(View.GONE);
        }
        // Null texts keep the layout's default button labels.
        if (mConfirmButtonText != null) {
            dialogConfirm.setText(mConfirmButtonText);
        }
        if (mSingleConfirmButtonText != null) {
            dialogSingleConfirm.setText(mSingleConfirmButtonText);
        }
        if (mCancelButtonText != null) {
            dialogCancel.setText(mCancelButtonText);
        }

        if (mCancelButtonTextColor != -1) {
            dialogCancel.setTextColor(mCancelButtonTextColor);
        }

        if (mConfirmButtonTextColor != -1) {
            dialogConfirm.setTextColor(mConfirmButtonTextColor);
        }

        // A view can have only one parent, so the custom view is removed from any earlier parent
        // before it is added. The container is emptied first so that repeated view creation does
        // not stack copies.
        if (mCustomView != null) {
            ViewGroup parent = view.findViewById(ResourceIds.ViewIds.dialogCustomView);
            parent.removeAllViews();
            if (mCustomView.getParent() instanceof ViewGroup) {
                ((ViewGroup) mCustomView.getParent()).removeView(mCustomView);
            }
            if (mLayoutParams != null) {
                parent.addView(mCustomView, mLayoutParams);
            } else {
                parent.addView(mCustomView);
            }
            parent.setVisibility(View.VISIBLE);
        }

        // Both lookups return the same view; the click listener and the checkbox drawable are set
        // only when the toggle is enabled.
        View layoutNoMore = view.findViewById(ResourceIds.ViewIds.dialogNoMore);
        tvNoMore = (TextView) view.findViewById(ResourceIds.ViewIds.dialogNoMore);
        if (mShowNoMore) {
            layoutNoMore.setVisibility(View.VISIBLE);
            tvNoMore.setOnClickListener(this);
            refreshNoMoreCheckView();
        }
    }

    /**
     * False before the dialog is created and after it is gone.
     */
    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Dismissal comes before the listener. When the toggle is shown, onConfirmWithNoMore
        // receives the check state and onConfirm still follows, so both are called.
        if (id == ResourceIds.ViewIds.dialogConfirm || id == ResourceIds.ViewIds.dialogSingleConfirm) {
            if (mDismissAfterClick) {
                // dismissAllowingStateLoss does not throw if the host has already saved its state.
                dismissAllowingStateLoss();
            }
            if (mOnConfirmDialogListener != null) {
                if (mShowNoMore) {
                    mOnConfirmDialogListener.onConfirmWithNoMore(mNoMoreChecked);
                }
                mOnConfirmDialogListener.onConfirm();
            }
        } else if (id == ResourceIds.ViewIds.dialogCancel) {
            if (mDismissAfterClick) {
                dismissAllowingStateLoss();
            }
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener.onCancel();
            }
        } else if (id == ResourceIds.ViewIds.dialogCloseBtn) {
            // Close dismisses whatever setDismissAfterClick was given.
            dismissAllowingStateLoss();
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener.onClose();
            }
        } else if (id == ResourceIds.ViewIds.dialogNoMore) {
            // Tapping the toggle flips the state and redraws its box without dismissing.
            mNoMoreChecked = !mNoMoreChecked;
            refreshNoMoreCheckView();
        }
    }

    public ZbConfirmDialog setCloseButtonVisible(boolean closeButtonVisible) {
        mCloseButtonVisible = closeButtonVisible;
        return this;
    }

    public ZbConfirmDialog setTitleVisible(boolean visible) {
        mTitleVisible = visible;
        return this;
    }

    public ZbConfirmDialog setMessageVisible(boolean visible) {
        mMessageVisible = visible;
        return this;
    }

    public ZbConfirmDialog setCancelButtonVisible(boolean cancelButtonVisible) {
        mCancelButtonVisible = cancelButtonVisible;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonVisible(boolean confirmButtonVisible) {
        mConfirmButtonVisible = confirmButtonVisible;
        return this;
    }

    /**
     * Turning the single button on also hides confirm and cancel; turning it off does not bring
     * them back.
     */
    public ZbConfirmDialog setSingleConfirmButtonVisible(boolean singleConfirmButtonVisible) {
        mSingleConfirmButtonVisible = singleConfirmButtonVisible;
        if (mSingleConfirmButtonVisible) {
            setConfirmButtonVisible(false);
            setCancelButtonVisible(false);
        }
        return this;
    }

    public ZbConfirmDialog setMessage(String message) {
        mMessage = message;
        return this;
    }

    public ZbConfirmDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public ZbConfirmDialog setTitleAppearance(int titleAppearance) {
        mTitleAppearance = titleAppearance;
        return this;
    }

    public ZbConfirmDialog setMessageAppearance(int msgAppearance) {
        mMsgAppearance = msgAppearance;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonText(String confirmButtonText) {
        this.mConfirmButtonText = confirmButtonText;
        return this;
    }

    public ZbConfirmDialog setSingleConfirmButtonText(String singleConfirmButtonText) {
        this.mSingleConfirmButtonText = singleConfirmButtonText;
        return this;
    }

    public ZbConfirmDialog setCancelButtonText(String cancelButtonText) {
        this.mCancelButtonText = cancelButtonText;
        return this;
    }

    public ZbConfirmDialog setCancelButtonTextColor(int cancelButtonTextColor) {
        mCancelButtonTextColor = cancelButtonTextColor;
        return this;
    }

    public ZbConfirmDialog setConfirmButtonTextColor(int confirmButtonTextColor) {
        mConfirmButtonTextColor = confirmButtonTextColor;
        return this;
    }

    /**
     * Not chainable. The layout params may be null, and the view is then added with default
     * params.
     */
    public void setCustomView(View customView, FrameLayout.LayoutParams lp) {
        this.mLayoutParams = lp;
        mCustomView = customView;
    }

    public ZbConfirmDialog setMessageSize(int size) {
        mMsgSize = size;
        return this;
    }

    public ZbConfirmDialog setMessageGravity(int messageGravity) {
        mMessageGravity = messageGravity;
        return this;
    }

    /**
     * Value in pixels, passed as the extra to setLineSpacing with a multiplier of 1.
     */
    public ZbConfirmDialog setMessageLineSpaceExtra(int lineSpacingExtra) {
        mLineSpaceExtra = lineSpacingExtra;
        return this;
    }

    public ZbConfirmDialog setOnConfirmDialogListener(ConfirmDialogListener listener) {
        mOnConfirmDialogListener = listener;
        return this;
    }

    public ZbConfirmDialog setDismissAfterClick(boolean dismissAfterClick) {
        mDismissAfterClick = dismissAfterClick;
        return this;
    }

    public ZbConfirmDialog setTips(String tips) {
        mTips = tips;
        return this;
    }

    public ZbConfirmDialog setShowNoMore(boolean showNoMore) {
        mShowNoMore = showNoMore;
        return this;
    }

    /**
     * Sets the starting check state; once the view exists, the box is not redrawn until the toggle
     * is tapped.
     */
    public ZbConfirmDialog setNoMoreChecked(boolean noMoreChecked) {
        mNoMoreChecked = noMoreChecked;
        return this;
    }

    /**
     * Every method defaults to a no-op, so implementers override only the events they need.
     */
    public interface ConfirmDialogListener {

        default void onConfirm() {
        }

        default void onClose() {
        }

        default void onCancel() {
        }

        default void onConfirmWithNoMore(boolean noMore) {
        }
    }
}
