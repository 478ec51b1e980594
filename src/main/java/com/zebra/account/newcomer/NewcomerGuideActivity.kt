/*
 * Shows a static newcomer guide screen, reached by its route path, under a shared title bar.
 * initData2 does all the setup: it sets the title text, makes the status bar white and pushes the
 * title background below the status bar. The back button does not just finish the screen: it asks
 * for the "mine" tab and then opens the main activity.
 */
package com.zebra.account.newcomer

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import bus.EventBusHelper as EventPoster
import com.blankj.utilcode.util.BarUtils
import com.zebra.account.databinding.ActivityNewcomerGuideBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import event.Events
import router.Router
import route.Route

@Route(path = "/newcomer_guide")
class NewcomerGuideActivity : VmVbActivity<EmptyViewModel, ActivityNewcomerGuideBinding>() {
    override fun isRegisterEventBus(): Boolean {
        return false
    }

    override fun initViewBinding(): ActivityNewcomerGuideBinding {
        return ActivityNewcomerGuideBinding.inflate(layoutInflater)
    }
    
    override fun initData2(savedInstanceState: Bundle?) {
        findViewById<View>(titlebar.R.id.backBtn)?.setOnClickListener {
            goToMain(it)
        }
        findViewById<TextView>(titlebar.R.id.titleTv)?.text = "新人指南"

        BarUtils.setStatusBarColor(this, Color.WHITE)
        // Unlike the two lookups above, which skip silently when the view is absent, this one
        // throws if the inflated layout has no titleBg view.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<View>(titlebar.R.id.titleBg)!!)
    }

    override fun initListeners() {
    }

    private fun goToMain(it: View) {
        // The tab-switch event is posted before the main activity is opened, so any subscriber
        // already registered receives the "mine" request first.
        EventPoster.post(Events.TabSwitchEvent("mine"))
        Router.open(this@NewcomerGuideActivity, "/main_activity")
    }
}
