/*
 * A screen drawn edge to edge under transparent status and navigation bars, with a back button
 * that finishes it. Because the decor no longer fits system windows, an insets listener on the
 * root view pushes the title background down by the status bar height each time insets are
 * applied.
 */
package com.solrodex.im.ui.plaza

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.solrodex.im.databinding.ActivityPlazaBinding
import com.blankj.utilcode.util.BarUtils
import com.zebra.common.base.VmVbActivity
import app.location.R
import route.Route
import app.ui.view.setOnThrottledClickListener

@Route(path = "/plaza")
class PlazaActivity : VmVbActivity<PlazaViewModel, ActivityPlazaBinding>() {

    companion object {
        //应用插入
        private fun applyInsets(
            activity: PlazaActivity,
            v: View,
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            val titleBg = activity.mBinding.titleBg

            (titleBg.layoutParams as ConstraintLayout.LayoutParams).topMargin = BarUtils.getStatusBarHeight()

            return insets
        }
    }

    override fun initData2(savedInstanceState: Bundle?) {

        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.main)!!) { view, insets ->
            applyInsets(this, view, insets)
        }
        WindowCompat.setDecorFitsSystemWindows(window, false)

        BarUtils.setStatusBarColor(this, Color.TRANSPARENT)
        BarUtils.setNavBarColor(this, Color.TRANSPARENT)

        mBinding.backBtn.setOnThrottledClickListener {
            finish()
        }

    }

    override fun initListeners() {

    }

    override fun initViewBinding(): ActivityPlazaBinding {
        return ActivityPlazaBinding.inflate(layoutInflater)
    }

}
