/*
 * A bottom popup that lists the given strings through ChoiceListAdapter in the layout's
 * dialog_alert_list list view, passing the optional click listener along. The adapter receives a
 * DialogInterface whose cancel and dismiss both close this popup. onCreate fills the list and
 * lifts it above a visible navigation bar.
 */
package com.zebra.common.ui.dialog

import android.app.Activity
import android.content.DialogInterface
import android.widget.LinearLayout
import android.widget.ListView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.biz_common.AppResources
import listadapter.ChoiceListAdapter

class BottomSelectDialog : BottomPopupView {

    val activity: Activity

    val mItems: Array<String>

    private var listener: DialogInterface.OnClickListener? = null

    /**
     * The listener defaults to null, and it is handed to the adapter unchanged.
     */
    constructor(activity: Activity, items: Array<String>, listener: DialogInterface.OnClickListener? = null) : super(activity) {
        this.activity = activity
        this.mItems = items
        this.listener = listener
    }

    override fun getImplLayoutId(): Int {
        return AppResources.Layouts.bottom_sheet_dialog
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = ChoiceListAdapter(
            object : DialogInterface { override fun cancel() = dismiss(); override fun dismiss() = this@BottomSelectDialog.dismiss() },
            mItems,
            listener
        )
        // The !! throws if the layout has no view with this id.
        val listView = findViewById<ListView>(AppResources.Ids.dialog_alert_list)!!
        listView.adapter = adapter

        // The bottom margin is set to BarUtils.getNavBarHeight() only when BarUtils.isNavBarVisible(activity) is true. The cast needs
        // the list's parent to be a LinearLayout.
        if (BarUtils.isNavBarVisible(activity)) {
            val lp = listView.layoutParams as LinearLayout.LayoutParams
            lp.bottomMargin = BarUtils.getNavBarHeight()
            listView.layoutParams = lp
        }
    }

}
