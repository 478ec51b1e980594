/*
 * Reports whether a context can still host UI work: an Activity, directly or as a ContextWrapper's
 * base, fails once finishing or destroyed; other contexts pass.
 */
package app.picker

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityStateChecker {
    fun isContextAlive(context: Context): Boolean = when {
        context is Activity -> !isActivityGone(context)
        context is ContextWrapper && context.baseContext is Activity ->
            !isActivityGone(context.baseContext as Activity)
        else -> true
    }

    fun isActivityGone(activity: Activity?): Boolean =
        activity == null || activity.isFinishing || activity.isDestroyed
}
