/*
 * Activity base that sets the layout, obtains a ViewModel whose class ViewModelUtils resolves from
 * this activity, runs subclass hooks in a fixed order and registers with the event bus. onCreate
 * runs beforeSetContentView, setContentView, createViewModel, createObserver, initView,
 * initListeners and initData2, in that order, then registers with the bus. mViewModel is usable
 * from createObserver onward. onDestroy unregisters from the bus and clears the main handler.
 */
package com.zebra.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import bus.EventBusHelper as EventBusUtils
import viewmodel.ViewModelUtils

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {

    lateinit var mViewModel: VM

    /**
     * Reading this before onCreate assigns mViewModel throws UninitializedPropertyAccessException.
     */
    val viewModel: VM
        get() = mViewModel

    /**
     * Created on first use; any callbacks still posted to it are removed in onDestroy.
     */
    val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun createViewModel(): VM {
        // ViewModelProvider(this) scopes the instance to this activity; the result is cast
        // unchecked to VM.
        return ViewModelProvider(this).get(ViewModelUtils.getViewModelClass(this)) as VM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        beforeSetContentView()

        setContentView(getLayoutId())

        mViewModel = createViewModel()

        createObserver()

        initView(savedInstanceState)

        initListeners()

        initData2(savedInstanceState)

        // Registers only when a public method of the class, inherited ones included, carries
        // @Subscribe.
        if (isRegisterEventBus() && javaClass.methods.any { it.isAnnotationPresent(org.greenrobot.eventbus.Subscribe::class.java) }) {
            EventBusUtils.register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isRegisterEventBus()) {
            EventBusUtils.unregister(this)
        }
        // A null token removes all pending callbacks and messages.
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * 是否注册EventBus
     */
    open fun isRegisterEventBus(): Boolean {

        // Override to return false to skip both registering and unregistering.
        return true
    }

    /**
     * 加载layout之前执行,可用于初始化一些参数
     */
    open fun beforeSetContentView() {}

    /**
     * 初始化监听
     */
    open fun initListeners() {}

    open fun createObserver() {}

    open fun initView(savedInstanceState: Bundle?) {}

    /**
     * 初始化数据
     */
    open fun initData2(savedInstanceState: Bundle?) {}

    /**
     * 获取layout的id
     */
    abstract fun getLayoutId(): Int
}
