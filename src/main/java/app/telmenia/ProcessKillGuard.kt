/*
 * Restarts the app from its splash screen when an activity is created in a process that never went
 * through that screen. ReInitGuard holds a flag that starts true in each process. SplashActivity
 * clears it when no activity is started or when it is the task root. startedCount rises in
 * onActivityStarted and falls in onActivityStopped.
 */
package app.telmenia

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.valvatec.social.SplashActivity
import logging.Logger
import com.blankj.utilcode.util.ActivityUtils

class ProcessKillGuard : Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities currently between onStart and onStop; zero means none is started.
     */
    var startedCount = 0

    companion object {

        const val TAG: String = "PreventProcessKill"
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // A regular launch through the splash screen clears the flag; any other activity
        // created while it is still set belongs to a recreated process and triggers a restart.
        if (activity is SplashActivity) {
            if (startedCount == 0 || activity.isTaskRoot) {
                ReInitGuard.setEnabled(false)
            }
        }

        if (ReInitGuard.isEnabled()) {
            restartApp(activity)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    fun restartApp(activya: Activity?) {
        Logger.log(
            TAG, "restartApp"
        )
        try {
            // Closes every activity except those of this class; a failure is only printed, and the
            // restart goes on.
            ActivityUtils.finishOtherActivities(activya!!.javaClass)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val intent = Intent(activya, SplashActivity::class.java)
        // CLEAR_TASK with NEW_TASK empties the existing task, so the splash screen starts as its
        // only root.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activya?.startActivity(intent)
        activya?.overridePendingTransition(0, 0)
        activya?.finish()

    }
}
