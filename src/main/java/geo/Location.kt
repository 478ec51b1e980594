/*
 * Adds read-only latitude and longitude extension properties to Android Location.
 */
package geo

import android.location.Location

val Location.latitude : Double
    get() = latitude

val Location.longitude : Double
    get() = longitude
