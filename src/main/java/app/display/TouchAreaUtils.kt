package app.display

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View
import dimens.dpToPx

object TouchAreaUtils {

    /**
     * 扩大 View 的触摸范围
     * @param view 需要设置的 View
     * @param padding 扩大的像素值（默认 dpToPx(10f)
     */
    fun expandTouchArea(view: View, padding: Int = 10f.dpToPx()) {
        expandTouchAreaBy(view, padding, padding, padding, padding)
    }

    /**
     * 单独设置四个方向的触摸扩展范围
     * @param view 需要设置的 View
     * @param top 顶部扩展大小（像素）
     * @param bottom 底部扩展大小（像素）
     * @param left 左侧扩展大小（像素）
     * @param right 右侧扩展大小（像素）
     */
    fun expandTouchAreaBy(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // A view without a parent gets no expansion.
        if (view.parent == null) return

        (view.parent as View).post {
            applyTouchDelegate(view, top, bottom, left, right)
        }
    }

    /**
     * 设置 TouchDelegate 的具体实现
     */
    private fun applyTouchDelegate(
        view: View,
        top: Int,
        bottom: Int,
        left: Int,
        right: Int
    ) {
        val rect = Rect()

        view.apply {
            isEnabled = true
            getHitRect(rect)
        }

        with(rect) {
            // The hit rect is in parent coordinates. Padding 10 turns (0,0,40,40) into
            // (-10,-10,50,50).
            this.top -= top
            this.bottom += bottom
            this.left -= left
            this.right += right
        }

        val touchDelegate = TouchDelegate(rect, view)

        // A parent holds only one delegate, so expanding a second child replaces the first.
        if (view.parent is View) {
            (view.parent as View).touchDelegate = touchDelegate
        }
    }
}
