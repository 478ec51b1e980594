/*
 * Base dialog fragment that inflates its content through a subclass-supplied ViewBinding, sizes
 * and positions its window from values set by chainable setters, and ties RxJava disposables to
 * dismissal. The setters only store values in fields. Bottom padding is read in onViewCreated, and
 * the window settings are read in onStart, so the setters must run before those points to take
 * effect. The lifecycle then runs in this order: onCreate sets the style, onCreateView inflates
 * the binding, onViewCreated adds the optional bottom padding and calls initData, and onStart
 * applies the window params. After that, onDismiss disposes the subscriptions and onDestroy
 * notifies the listener.
 */
package com.zebra.common.base

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.FloatRange
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import app.common.DeviceIds
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import app.res.ResourceIds
import util.DimenUtil

/**
 * Description: ViewBinding Dialog
 */
abstract class BaseDialogKtFragment : DialogFragment() {

    /**
     * Filled by addDisposable and disposed in onDismiss; once disposed, the next addDisposable
     * replaces it with a fresh container.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * A value of 0 means default: the width becomes screen width minus both margins, and the
     * height becomes WRAP_CONTENT.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * The margins are only used when mWidth is 0; for example, a screen 1080 wide with margins 40
     * and 40 gives a width of 1000.
     */
    private var mMarginLeft = 0
    private var mMarginRight = 0
    /**
     * Copied unchanged into the window attributes' x and y offsets in initParams.
     */
    private var x = 0
    private var y = 0
    private var mDimAmount = 0.6f
    /**
     * Assigned to isCancelable on each onStart, so false also blocks the back key and outside
     * taps.
     */
    private var mOutCancel = true // 是否点外可取消
    /**
     * Passed to setWindowAnimations on each onStart, so 0 is passed through as is.
     */
    private var mAnimStyle = 0 //动画
    /**
     * Turns on BOTTOM gravity; together with mShowBottomWithPadding, it also turns on
     * navigation-bar bottom padding.
     */
    private var mShowBottomEnable = false
    private var mShowBottomWithPadding = true // 底部默认加上 底部虚拟按键高度

    /**
     * Called at the end of onViewCreated, after the optional bottom padding and even if that
     * padding step threw.
     */
    abstract fun initData()

    /**
     * The returned binding's root becomes the fragment's view; the binding itself is not kept
     * here.
     */
    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    fun addDisposable(disposable: Disposable?) {

        // A new container replaces the old one when none exists or it is already disposed.
        if (mCompositeDisposable == null || mCompositeDisposable!!.isDisposed) {
            mCompositeDisposable = CompositeDisposable()
        }

        // A null disposable is ignored, but a container may still have been created above.
        disposable?.let {
            mCompositeDisposable?.add(disposable)
        }
    }

    fun isShowing(): Boolean {

        // Returns false both before the dialog exists and after it is gone.
        return dialog?.isShowing ?: false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the dialog is built, so every subclass gets this no-title style.
        setStyle(DialogFragment.STYLE_NO_TITLE, ResourceIds.StyleIds.DialogWithStatusBarStyle);
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        return initViewBinding(inflater, container).root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is called after super.onDestroy has run.
        mDestroyListener?.let {
            mDestroyListener?.onDestroy()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {

        super.onDismiss(dialog)

        // Subscriptions stop as soon as the dialog closes, without waiting for onDestroy.
        unDisposable()
    }

    override fun onStart() {
        super.onStart()

        // Errors from window setup are printed, and onStart still completes.
        try {
            initParams()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            // 底部虚拟按键高度
            if (mShowBottomEnable && mShowBottomWithPadding) {
                this.view?.let {
                    // The navigation bar height is added on top of the existing padding; for
                    // example, an existing 16 plus a bar of 48 gives 64.
                    val paddingBottom = it.paddingBottom + DeviceIds.getNavigationBarHeight(context)
                    it.setPadding(it.paddingLeft, it.paddingTop, it.paddingRight, paddingBottom)
                }
            }
        } catch (e: Exception) {
        }
        initData()
    }

    /**
     * Runs on every onStart, so setter changes made while the dialog is open apply at the next
     * start.
     */
    private fun initParams() {

        // 不可取消需要加上
        isCancelable = mOutCancel
        // Does nothing when there is no dialog or no window yet.
        dialog?.window?.let { window ->

            window.attributes?.let { attributes ->
                attributes.dimAmount = mDimAmount
                if (mShowBottomEnable) {
                    attributes.gravity = Gravity.BOTTOM // 底部显示
                }

                // 自定义宽高
                if (mWidth == 0) {
                    attributes.width = DimenUtil.getScreenWidth() - mMarginLeft - mMarginRight
                } else {
                    attributes.width = mWidth
                }

                if (mHeight == 0) {
                    attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
                } else {
                    attributes.height = mHeight
                }

                attributes.x = x
                attributes.y = y
            }
        }

        // 动画
        dialog?.window?.setWindowAnimations(mAnimStyle)

        // 由窗口绘制系统栏背景
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /**
     * Shows the dialog only when it is not added, not visible and not being removed; otherwise the
     * call does nothing.
     */
    override fun show(manager: FragmentManager, tag: String?) {

        if (!isAdded && !isVisible && !isRemoving) {
            try {
                // Any pending instance of this fragment is removed before show adds it again under
                // the given tag; exceptions are printed.
                manager.beginTransaction().remove(this).commitAllowingStateLoss()
                super.show(manager, tag)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 设置宽高
     */
    fun setSize(width: Int, height: Int): BaseDialogKtFragment {
        // Passing 0 for either value keeps that dimension's default, as handled in initParams.
        mWidth = width
        mHeight = height
        return this
    }

    // 动画
    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialogKtFragment {
        mAnimStyle = animStyle
        return this
    }

    fun setX(x: Int): BaseDialogKtFragment {
        this.x = x
        return this
    }

    fun setY(y: Int): BaseDialogKtFragment {
        this.y = y
        return this
    }

    /**
     * 透明度
     */
    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BaseDialogKtFragment {
        mDimAmount = dimAmount
        return this
    }

    fun setOutCancel(outCancel: Boolean): BaseDialogKtFragment {
        mOutCancel = outCancel
        return this
    }

    fun setMarginLeft(marginLeft: Int): BaseDialogKtFragment {
        mMarginLeft = marginLeft
        return this
    }

    fun setMarginRight(marginRight: Int): BaseDialogKtFragment {
        mMarginRight = marginRight
        return this
    }

    /**
     * Bottom placement that adds the navigation bar height as padding.
     */
    fun setShowBottom(showBottomEnable: Boolean): BaseDialogKtFragment {
        mShowBottomEnable = showBottomEnable
        mShowBottomWithPadding = true
        return this
    }

    /**
     * Bottom placement without the navigation bar padding.
     */
    fun setShowBottomWithNoPadding(showBottomEnable: Boolean): BaseDialogKtFragment {
        mShowBottomEnable = showBottomEnable
        mShowBottomWithPadding = false
        return this
    }

    /**
     * Once disposed, the container stays disposed until the next addDisposable replaces it.
     */
    fun unDisposable() {

        mCompositeDisposable?.dispose()
    }

    // -------------------------------------销毁监听--------------------------------------------
    interface OnDestroyListener {
        fun onDestroy()
    }

    /**
     * Holds a single listener; each call to setOnDestroyListener replaces the previous one.
     */
    private var mDestroyListener: OnDestroyListener? = null

    fun setOnDestroyListener(destroyListener: OnDestroyListener?) {
        mDestroyListener = destroyListener
    }
}
