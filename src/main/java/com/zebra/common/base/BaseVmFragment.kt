/*
 * Base fragment that inflates a layout, creates a fragment-scoped ViewModel, then lets subclasses
 * register observers and build the view, in that order, once the view exists. The host activity is
 * captured on attach, and a main-thread Handler is kept for posting work that is dropped when the
 * fragment is destroyed.
 */
package com.zebra.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import viewmodel.ViewModelUtils

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {

    lateinit var mViewModel: VM

    // fragment 是否可见了
    var isVisibleToUser: Boolean = false

    // fragment 第一次 初始化了
    private var isFirst: Boolean = false

    lateinit var mActivity: AppCompatActivity

    val mMainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    open fun hasEvents(): Boolean = true

    abstract fun createObserver()

    /**
     * 创建viewModel
     */
    private fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this fragment, so the same ViewModel
        // comes back after a configuration change.
        return ViewModelProvider(this).get(ViewModelUtils.getViewModelClass(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not an AppCompatActivity.
        mActivity = context as AppCompatActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(layoutId(), container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // A null token removes every pending callback and message on the handler, so nothing
        // posted runs after destroy.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        //初始化Viewmodel
        mViewModel = createViewModel()
        // createObserver and initView run after mViewModel is assigned, so both may read it;
        // reading it earlier throws UninitializedPropertyAccessException.
        createObserver()

        initView(savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

}
