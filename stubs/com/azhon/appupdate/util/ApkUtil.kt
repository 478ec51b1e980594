// Stand-in for azhon AppUpdate's ApkUtil (io.github.azhon:appupdate, not served by the registry): the installed
// version code of this app.
package com.azhon.appupdate.util

import android.content.Context
import android.os.Build

class ApkUtil {
    companion object {
        /** The versionCode of the running app, from the package manager; 0 if it can't be read. */
        @Suppress("DEPRECATION")
        fun getVersionCode(context: Context): Long {
            return try {
                val info = context.packageManager.getPackageInfo(context.packageName, 0)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode else info.versionCode.toLong()
            } catch (e: Exception) {
                0L
            }
        }
    }
}
