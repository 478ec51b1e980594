/*
 * Configurable centered confirm dialog. Builder-style setters only record values in fields, and
 * onCreate applies them to the bound layout when the popup is created. Close, confirm,
 * single-confirm, cancel and no-more clicks all go through one onClick. That method dismisses the
 * dialog where configured and notifies the OnConfirmDialogListener. The no-more checkbox toggles
 * mNoMoreChecked and redraws its icon, and its final state is reported just before onConfirm. For
 * colors, text appearances and gravity, -1 means unset and leaves the layout's own value.
 */
package com.zebra.common.resource

import android.app.Activity
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.databinding.DialogForConfirmV2Binding
import app.common.ResourceIds
import app.res.ResourceIds.DrawableIds

class ZbConfirmDialogKt(activity: Activity) : CenterPopupView(activity), View.OnClickListener {
    /**
     * Assigned in onCreate and null before it, so refreshNoMoreCheckView changes nothing until the
     * dialog is created.
     */
    private var tvNoMore: TextView? = null
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mTips: String? = null
    private var mConfirmButtonText: String? = null
    private var mCancelButtonText: String? = null
    private var mSingleConfirmButtonText: String? = null
    private var mOnConfirmDialogListener: OnConfirmDialogListener? = null
    private var mMessageVisible = true
    private var mSingleConfirmButtonVisible = false
    private var mCloseButtonVisible = false
    private var mConfirmButtonVisible = true
    private var mCancelButtonVisible = true
    private var mTitleVisible = false
    /**
     * -0x1 is -1, the sentinel onCreate checks to keep the layout's default.
     */
    private var mCancelButtonTextColor = -0x1
    private var mConfirmButtonTextColor = -0x1
    private var mTitleAppearance = -0x1
    private var mMsgAppearance = -0x1
    private var mMessageGravity = -0x1
    /**
     * Always applied through textSize, which reads the number as sp.
     */
    private var mMsgSize = 16
    private var mLineSpaceExtra = 0
    private var mNoMoreChecked = false
    private var mShowNoMore = false
    private var mLayoutParams: FrameLayout.LayoutParams? = null
    /**
     * Only affects confirm and cancel clicks; the close button always dismisses.
     */
    private var mDismissAfterClick = true
    private var mCustomView: View? = null

    /**
     * Accessed first in onCreate after super.onCreate, once popupImplView exists.
     */
    val mBinding: DialogForConfirmV2Binding by lazy { DialogForConfirmV2Binding.bind(popupImplView) }

    /**
     * Any exception while setting the drawable is swallowed, leaving the previous icon in place.
     */
    private fun refreshNoMoreCheckView() {
        try {
            val drawableId = if (mNoMoreChecked) DrawableIds.ic_cb_checked else DrawableIds.ic_cb_unchecked
            tvNoMore?.run {
                setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0)
            }
        } catch (_: Exception) {
        }
    }

    override fun getImplLayoutId(): Int {
        return ResourceIds.LayoutIds.dialog_for_confirm_v2
    }

    fun isShowing(): Boolean {
        return isShow
    }

    /**
     * Only the four buttons and, when shown, the no-more row have this listener set, so other ids
     * never arrive here.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == ResourceIds.ViewIds.dialogCloseBtn) {
            dismiss()
            mOnConfirmDialogListener?.run { onClose() }
        } else if (id == ResourceIds.ViewIds.dialogConfirm || id == ResourceIds.ViewIds.dialogSingleConfirm) {
            if (mDismissAfterClick) dismiss()
            mOnConfirmDialogListener?.run {
                if (mShowNoMore) {
                    onNoMoreConfirmed(mNoMoreChecked)
                }
                mOnConfirmDialogListener!!.onConfirm()
            }
        } else if (id == ResourceIds.ViewIds.dialogCancel) {
            if (mDismissAfterClick) dismiss()
            mOnConfirmDialogListener?.run { onCancel() }
        } else if (id == ResourceIds.ViewIds.dialogNoMore) {
            // Toggles without dismissing or notifying; the state is only reported on confirm.
            mNoMoreChecked = !mNoMoreChecked
            refreshNoMoreCheckView()
        }
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.run {
            val closeButton = dialogCloseBtn
            val confirmButton = dialogConfirm
            val singleConfirmButton = dialogSingleConfirm
            val cancelButton = dialogCancel
            val titleTextView = dialogTitle
            val messageTextView = dialogMessage
            val tipsTextView = dialogTip
            cancelButton.setOnClickListener(this@ZbConfirmDialogKt)
            closeButton.setOnClickListener(this@ZbConfirmDialogKt)
            confirmButton.setOnClickListener(this@ZbConfirmDialogKt)
            singleConfirmButton.setOnClickListener(this@ZbConfirmDialogKt)
            // The close button uses INVISIBLE so it keeps its layout space, while the other
            // buttons use GONE and collapse.
            closeButton.visibility = if (mCloseButtonVisible) VISIBLE else INVISIBLE
            cancelButton.visibility = if (mCancelButtonVisible) VISIBLE else GONE
            confirmButton.visibility = if (mConfirmButtonVisible) VISIBLE else GONE
            singleConfirmButton.visibility = if (mSingleConfirmButtonVisible) VISIBLE else GONE

            // The vertical divider shows whenever the single button is hidden, even if confirm or
            // cancel is also hidden.
            viewLineV.visibility = if (!mSingleConfirmButtonVisible) VISIBLE else GONE

            if (mTitleAppearance != -1) {
                titleTextView.setTextAppearance(context, mTitleAppearance)
            }
            if (mMsgAppearance != -1) {
                messageTextView.setTextAppearance(context, mMsgAppearance)
            }

            titleTextView.visibility = if (mTitleVisible) VISIBLE else GONE
            // Title and message are parsed as HTML; null or empty text keeps whatever the layout
            // holds.
            if (mTitle != null && mTitle!!.isNotEmpty()) {
                titleTextView.text = Html.fromHtml(mTitle)
            }

            messageTextView.visibility = if (mMessageVisible) VISIBLE else GONE
            if (mMessage != null && mMessage!!.isNotEmpty()) {
                messageTextView.text = Html.fromHtml(mMessage)
            }
            messageTextView.textSize = mMsgSize.toFloat()
            if (mMessageGravity != -1) {
                messageTextView.gravity = mMessageGravity
            }
            // Passed as additive spacing with multiplier 1, so 8 adds 8 pixels to each line.
            if (mLineSpaceExtra > 0) {
                messageTextView.setLineSpacing(mLineSpaceExtra.toFloat(), 1f)
            }

            // TextUtils.isEmpty covers both null and "", hiding the tips row in either case.
            if (!TextUtils.isEmpty(mTips)) {
                tipsTextView.text = mTips
                tipsTextView.visibility = VISIBLE
            } else {
                tipsTextView.visibility = GONE
            }

            if (mConfirmButtonText != null) {
                confirmButton.text = mConfirmButtonText
            }
            if (mSingleConfirmButtonText != null) {
                singleConfirmButton.text = mSingleConfirmButtonText
            }
            if (mCancelButtonText != null) {
                cancelButton.text = mCancelButtonText
            }
            if (mCancelButtonTextColor != -1) {
                cancelButton.setTextColor(mCancelButtonTextColor)
            }
            if (mConfirmButtonTextColor != -1) {
                confirmButton.setTextColor(mConfirmButtonTextColor)
            }
            // The container is cleared before adding, and it only becomes visible when a custom
            // view was supplied.
            if (mCustomView != null) {
                val mCustomContent = dialogCustomView
                mCustomContent.removeAllViews()
                // Without params, addView falls back to the container's default layout params.
                if (mLayoutParams != null) {
                    mCustomContent.addView(mCustomView, mLayoutParams)
                } else {
                    mCustomContent.addView(mCustomView)
                }
                mCustomContent.visibility = VISIBLE
            }

            // tvNoMore is always assigned so toggling can redraw it, but the row is shown and
            // clickable only when mShowNoMore is set.
            tvNoMore = dialogNoMore
            if (mShowNoMore) {
                tvNoMore?.visibility = VISIBLE
                tvNoMore?.setOnClickListener(this@ZbConfirmDialogKt)
                refreshNoMoreCheckView()
            }
        }

    }

    /**
     * No-op implementation so callers can subclass and override only the callbacks they need.
     */
    open class OnConfirmDialogListenerAdapter : OnConfirmDialogListener {
        override fun onNoMoreConfirmed(noMoreChecked: Boolean) {
        }

        override fun onClose() = Unit

        override fun onCancel() = Unit

        override fun onConfirm() = Unit
    }

    /**
     * Every method has an empty default body, so implementations may override any subset.
     */
    interface OnConfirmDialogListener {
        fun onNoMoreConfirmed(noMoreChecked: Boolean) {}
        fun onClose() {}

        fun onCancel() {}

        fun onConfirm() {}
    }

    fun setShowNoMore(show: Boolean): ZbConfirmDialogKt {
        this.mShowNoMore = show
        return this
    }

    fun setNoMoreChecked(check: Boolean): ZbConfirmDialogKt {
        this.mNoMoreChecked = check
        return this
    }

    /**
     * Unlike the other setters this one does not return the dialog, so it cannot be chained.
     */
    fun setCustomView(view: View?, params: FrameLayout.LayoutParams?) {
        mLayoutParams = params
        mCustomView = view
    }

    fun setMessageVisible(visible: Boolean): ZbConfirmDialogKt {
        mMessageVisible = visible
        return this
    }

    /**
     * Turning single mode on also hides confirm and cancel, but turning it off does not restore
     * them.
     */
    fun setSingleConfirmButtonVisible(visible: Boolean): ZbConfirmDialogKt {
        mSingleConfirmButtonVisible = visible
        if (visible) {
            setConfirmButtonVisible(false)
            setCancelButtonVisible(false)
        }
        return this
    }

    fun setCloseButtonVisible(visible: Boolean): ZbConfirmDialogKt {
        mCloseButtonVisible = visible
        return this
    }

    fun setTitleVisible(visible: Boolean): ZbConfirmDialogKt {
        mTitleVisible = visible
        return this
    }

    fun setConfirmButtonVisible(visible: Boolean): ZbConfirmDialogKt {
        mConfirmButtonVisible = visible
        return this
    }

    fun setCancelButtonVisible(visible: Boolean): ZbConfirmDialogKt {
        mCancelButtonVisible = visible
        return this
    }

    fun setMessage(message: String?): ZbConfirmDialogKt {
        mMessage = message
        return this
    }

    fun setTitle(title: String?): ZbConfirmDialogKt {
        mTitle = title
        return this
    }

    fun setTips(tips: String?): ZbConfirmDialogKt {
        mTips = tips
        return this
    }

    /**
     * The value is treated as sp; for example, 14 gives a 14sp message.
     */
    fun setMessageSize(size: Int): ZbConfirmDialogKt {
        mMsgSize = size
        return this
    }

    fun setMessageGravity(messageGravity: Int): ZbConfirmDialogKt {
        mMessageGravity = messageGravity
        return this
    }

    fun setMessageLineSpaceExtra(extraSp: Int): ZbConfirmDialogKt {
        mLineSpaceExtra = extraSp
        return this
    }

    fun setConfirmButtonText(text: String?): ZbConfirmDialogKt {
        mConfirmButtonText = text
        return this
    }

    fun setSingleConfirmButtonText(text: String?): ZbConfirmDialogKt {
        mSingleConfirmButtonText = text
        return this
    }

    fun setCancelButtonText(text: String?): ZbConfirmDialogKt {
        mCancelButtonText = text
        return this
    }

    fun setTitleAppearance(id: Int): ZbConfirmDialogKt {
        mTitleAppearance = id
        return this
    }

    fun setMessageAppearance(id: Int): ZbConfirmDialogKt {
        mMsgAppearance = id
        return this
    }

    /**
     * A null color leaves any earlier value, or the -1 unset sentinel, untouched.
     */
    fun setCancelButtonTextTextColor(color: Int?): ZbConfirmDialogKt {
        if (color != null) mCancelButtonTextColor = color
        return this
    }

    fun setConfirmButtonTextTextColor(color: Int?): ZbConfirmDialogKt {
        if (color != null) mConfirmButtonTextColor = color
        return this
    }

    fun setOnConfirmDialogListener(listener: OnConfirmDialogListener?): ZbConfirmDialogKt {
        mOnConfirmDialogListener = listener
        return this
    }

    /**
     * false keeps the dialog open after confirm or cancel, leaving dismissal to the listener.
     */
    fun setDismissAfterClick(disappear: Boolean): ZbConfirmDialogKt {
        mDismissAfterClick = disappear
        return this
    }
}
