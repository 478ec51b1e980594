/*
 * Activity base that creates a ViewBinding before the base onCreate and shows the binding's root
 * instead of a layout id. It draws edge to edge and pads the root by the system bar insets.
 */
package com.zebra.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding

abstract class VmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {
    lateinit var mBinding: VB

    val mMainHandler by lazy {
        Handler(Looper.getMainLooper())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // (如果有自定义的需求,请完全执行后再自行置换)
        mBinding = initViewBinding()
        super.onCreate(savedInstanceState)


    }

    // 默认 把 布局id 置换 为 binding.root
    override fun getLayoutId(): Int = -1

    companion object {
        // 用于设置 系统边距, 即 accept inset
        fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            // Pads the view by the system bar insets. For example, a 24px status bar gives 24px
            // top padding. The insets are returned unconsumed, so child views still receive them.
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(imeInsets.left, imeInsets.top,
                imeInsets.right, imeInsets.bottom)
            return insets
        }
    }

    // 自我责任重写, 父必调 super 的 setContentView
    override fun setContentView(layoutResID: Int) {
        enableEdgeToEdge()
        // layoutResID is ignored; the binding root is always the content.
        super.setContentView(mBinding.root)
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.root, ::applyWindowInsets)
    }

    abstract fun initViewBinding(): VB
}
