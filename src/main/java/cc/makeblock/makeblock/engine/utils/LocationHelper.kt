/*
 * Checks whether GPS or network location is on, and opens the system screen where the user can
 * switch it on.
 */
package cc.makeblock.makeblock.engine.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings

object LocationHelper {
    /** Whether a location provider is on: BLE scans find nothing without one before Android 12. */
    @JvmStatic
    fun isLocationEnabled(context: Context): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    @JvmStatic
    fun openLocationSettings(activity: Activity) {
        // No result comes back, so isLocationEnabled has to be asked again once the user returns.
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
}
