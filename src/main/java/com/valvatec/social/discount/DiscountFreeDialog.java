/*
 * Full-width dialog fragment offering free-time minutes, with a "not now" button, a close button
 * and a confirm button. The host passes the award message and a listener through the setters
 * before the view is built. Any of the buttons dismisses the dialog with state loss allowed and
 * then reports to the listener: confirm calls onConfirm, and both other buttons call onClose.
 */
package com.valvatec.social.discount;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.zebra.common.model.AwardFreeTimeMsg;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import main.R;

import logging.Logger;

/**
 * 免费时长折扣弹窗
 */
public class DiscountFreeDialog extends DialogFragment {

    /**
     * Read only in onViewCreated, so setAwardFreeTimeMsg must be called before the view is created
     * for its button text to appear.
     */
    private AwardFreeTimeMsg awardFreeTimeMsg;
    private FreeDialogListener mListener;

    @Override
    public int getTheme() {
        return com.ixdeza.widget.R.style.Theme_Dialog_FullWidth;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_discount_free, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing view id or a failure in a listener setup is logged instead of crashing; any
        // listeners set before the failure stay attached.
        try {
            view.findViewById(R.id.tv_not_now).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClose();
                }
            });
            view.findViewById(R.id.dialogCloseBtn).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onClose();
                }
            });
            view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
            });
            // The confirm button keeps its layout text unless the message supplies a non-empty
            // button label.
            if (awardFreeTimeMsg != null && !TextUtils.isEmpty(awardFreeTimeMsg.getButtonText())) {
                TextView buttonView = view.findViewById(R.id.tv_confirm);
                buttonView.setText(awardFreeTimeMsg.getButtonText());
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * onClose has an empty default, so hosts only need to handle onConfirm.
     */
    public interface FreeDialogListener {
        void onConfirm();

        default void onClose() {
        }
    }

    public void setAwardFreeTimeMsg(AwardFreeTimeMsg awardFreeTimeMsg) {
        this.awardFreeTimeMsg = awardFreeTimeMsg;
    }

    public void setListener(FreeDialogListener mListener) {
        this.mListener = mListener;
    }
}
