/*
 * Keeps one shared object, reached through getInstance, that holds at most one LocationListener.
 * stopLocationUpdates unregisters that listener from the system location service and then clears
 * the field, so a second call returns at once. The field is cleared even when the service lookup
 * gives null.
 */
package app.location;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;

import app.AppContext;

/**
 * The app's location updates; stopLocationUpdates removes the listener that is registered, if any.
 */
public class LocationManager2 {
    private static final LocationManager2 INSTANCE = new LocationManager2();

    private LocationListener listener;

    public static LocationManager2 getInstance() {
        return INSTANCE;
    }

    public void stopLocationUpdates() {
        if (listener == null) {
            return;
        }
        LocationManager manager = (LocationManager) AppContext.getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(listener);
        }
        listener = null;
    }
}
