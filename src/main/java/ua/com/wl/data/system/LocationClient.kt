/*
 * Answers a one-shot location request. If any enabled provider has a cached location it returns
 * that at once; otherwise it suspends until the first enabled provider reports a new one.
 */
package ua.com.wl.data.system

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The device's location from the platform's location service. */
class LocationClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The last known location of an enabled provider, or else the next one reported. */
    @SuppressLint("MissingPermission")
    suspend fun getLocation(): Location? {
        val providers = manager.getProviders(true)
        // Providers are tried in the order the manager lists them, and the first with a cached
        // location wins.
        providers.firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let { return it }
        // With no enabled provider it returns null at once instead of waiting.
        val provider = providers.firstOrNull() ?: return null
        return suspendCancellableCoroutine { continuation ->
            val listener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    // Updates stop on the first reported location, so the request ends with it.
                    manager.removeUpdates(this)
                    continuation.resume(location)
                }
            }
            // Zero interval and zero distance ask for the next location as soon as it comes;
            // callbacks run on the main thread.
            manager.requestLocationUpdates(provider, 0L, 0f, listener, Looper.getMainLooper())
            // A cancelled caller also unregisters the listener, so no updates keep running.
            continuation.invokeOnCancellation { manager.removeUpdates(listener) }
        }
    }
}
