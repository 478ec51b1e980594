package feature

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zebra.account.R

/**
 * Lays a guide over an activity: a dimmed page with the guide picture under the view it points at.
 * A tap anywhere removes it.
 */
object GuideHelper {

    fun show(activity: Activity, anchorId: Int) {
        val content = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val guide = LayoutInflater.from(activity).inflate(R.layout.layout_guide_income_home, content, false)
        content.addView(guide)
        guide.setOnClickListener { content.removeView(guide) }
        val anchor = activity.findViewById<View>(anchorId) ?: return
        guide.post {
            val anchorPos = IntArray(2)
            val guidePos = IntArray(2)
            anchor.getLocationInWindow(anchorPos)
            guide.getLocationInWindow(guidePos)
            guide.findViewById<View>(R.id.guide_picture)?.translationY =
                (anchorPos[1] - guidePos[1] + anchor.height).toFloat()
        }
    }
}
