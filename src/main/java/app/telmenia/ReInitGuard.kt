/*
 * Holds a per-process flag, true until SplashActivity clears it, which ProcessKillGuard reads to
 * decide whether a created activity restarts the app.
 */
package app.telmenia

import app.AppContext

abstract class ReInitGuard : AppContext() {
    companion object {
        /***
         * 用来判断是否需要
         * 从内存失活/被杀死的状态下恢复进程
         */
        private var enabled: Boolean = true

        const val TAG: String = "ReInitApplication"
        fun isEnabled(): Boolean {
            return enabled
        }

        fun setEnabled(enabled: Boolean) {
           this.enabled=enabled
        }
    }
}
