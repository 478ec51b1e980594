package com.solrodex.im.ui.dialog

import app.common.ToastUtil
import app.service.ResultCallback

class ReportCallback : ResultCallback<String> {
    // Shows the returned message if there is one, otherwise a default success toast
    override fun onResult(result: String?) {
        result?.let {
            if (it.isNotEmpty()) {
                if (it.isNotEmpty()) ToastUtil.showToast(it)
                return
            }
        }
        // Reached when the result is null or empty; any non-empty message has already returned.
        ToastUtil.showToast("举报成功！")
    }
}
