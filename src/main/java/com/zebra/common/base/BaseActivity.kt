package com.zebra.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Description: 普通业务 Activity 基类。
 *
 * 子类只需提供 [getLayoutId]，onCreate 自动完成 inflate。
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs before the layout is inflated, so window or theme settings can still be applied
        // here.
        beforeSetContentView()

        setContentView(getLayoutId())

        initViews(savedInstanceState)
    }

    /**
     * 在 setContentView 之前执行。
     */
    open fun beforeSetContentView() {}

    /** 子类返回 layout 资源 ID（通常为 R.layout.xxx） */
    abstract fun getLayoutId(): Int

    /** 子类在这里初始化 view/adapter/数据（已经 setContentView 完成） */
    abstract fun initViews(savedInstanceState: Bundle?)

    /** 子类注册点击监听等，onCreate 中不会自动调用 */
    abstract fun initListeners()
}
