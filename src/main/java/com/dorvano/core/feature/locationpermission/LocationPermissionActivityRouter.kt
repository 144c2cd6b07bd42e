package com.dorvano.core.feature.locationpermission

import android.Manifest
import android.app.Activity
import androidx.core.app.ActivityCompat
import com.dorvano.CommonMobileServices
import com.dorvano.common.feature.base.BaseRouter
import com.dorvano.core.util.mobilservicesbridge.GenericCallback
import java.lang.ref.WeakReference

/**
 * Held weakly so routing does not keep the activity alive; every call is skipped once it is gone.
 */
class LocationPermissionActivityRouter(
    private val activity: WeakReference<LocationPermissionActivity>,
    private val baseRouter: BaseRouter
) {

    fun requestLocationPermission() {
        activity.get()?.let {
            // The result comes back to onRequestPermissionsResult with request code 2000.
            ActivityCompat.requestPermissions(
                it,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                REQUEST_LOCATION_PERMISSION
            )
        }
    }

    /**
     * Opens the system dialog that turns location on; its answer comes back to onActivityResult
     * with request code 1000. When the dialog cannot be shown the interactor reports the error.
     */
    fun checkLocationSettings(resolvableApi: Any?) {
        activity.get()?.let {
            CommonMobileServices.startResolution(it, REQUEST_LOCATION_SETTINGS, resolvableApi, object : GenericCallback {
                override fun onFail() {
                    activity.get()?.mOutput?.handleError(-205)
                }
            })
        }
    }

    fun openAppSettings() {
        baseRouter.openAppDetailsSettings(REQUEST_LOCATION_PERMISSION)
    }

    fun finishWithResult(resultCode: Int) {
        activity.get()?.let {
            it.setResult(resultCode)
            it.finish()
        }
    }

    fun finishWithLocation() {
        finishWithResult(Activity.RESULT_OK)
    }

    companion object {
        const val REQUEST_LOCATION_SETTINGS = 1000
        const val REQUEST_LOCATION_PERMISSION = 2000
    }
}
