/*
 * Passes a click on to onThrottledClick only when at least the ClickConfig interval has passed
 * since the last accepted click; the first click always passes because lastClickTime starts at 0.
 */
package recommend

import android.view.View

open class DebounceClickListener : View.OnClickListener {
    var lastClickTime = 0L
    
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click inside the interval is dropped and does not move lastClickTime, so the gap is
        // measured from the last accepted click.
        if (lastClickTime == 0L || currentTime - lastClickTime >= ClickConfig.getClickInterval()) {
            lastClickTime = currentTime
            onThrottledClick(v)
        }
    }
    
    open fun onThrottledClick(v: View?) {
        // Override this method instead of onClick
    }
}
