package ui

import app.im.FloatImNotifier
import app.location.LocationManager2
import countdown.CountdownManager

/**
 * Drops what the signed-out user's session left running or cached: IM float notices, location
 * updates and the greet cooldown timer.
 */
object SessionCleaner {

    fun clear() {
        FloatImNotifier.getInstance().clearCache()
        LocationManager2.getInstance().stopLocationUpdates()
        CountdownManager.getInstance().cancel("heart_internal_timer")
    }
}
