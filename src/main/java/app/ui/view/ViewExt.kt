/*
 * View extensions for a time-based click throttle and for switching visibility.
 */
package app.ui.view

import android.view.View

/**
 * 扩展 View 以支持防抖动点击事件
 *
 * @param debounceInterval 防抖动时间间隔（毫秒，默认为 500 毫秒）
 * @param action 点击事件回调函数
 */
fun View.setOnThrottledClickListener(debounceInterval: Long = 500L, action: (View) -> Unit) {
    // Each call gives its listener its own captured clock, and 0 means no click has been accepted
    // yet.
    var lastClickTime: Long = 0

    setOnClickListener { view ->
        val currentTime = System.currentTimeMillis()
        // Example at 500 ms: clicks at 1000, 1300 and 1600 run, skip and run, because skipped
        // clicks don't move lastClickTime.
        if (lastClickTime != 0L && currentTime - lastClickTime < debounceInterval) {
            // 如果点击时间间隔小于防抖间隔，则忽略此次点击
            return@setOnClickListener
        }
        lastClickTime = currentTime
        action(view)  // 执行点击事件回调
    }
}

fun View.hide() {
    this.visibility = View.GONE
}

fun View.setInvisible() {
    this.visibility = View.INVISIBLE
}

fun View.show() {
    this.visibility = View.VISIBLE
}
