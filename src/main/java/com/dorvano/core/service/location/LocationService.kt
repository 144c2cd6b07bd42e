/*
 * Runs a bound-and-started service that collects device location updates and writes each fix into
 * the client repository as a LatLon. onCreate creates the device location helper and requests
 * updates. The requested priority depends on client state through isHighAccuracy, and
 * updatePriority restarts updates when that choice changes. Alongside the updates, a background
 * thread polls the repository and falls back to the last known location through
 * ServiceLocationCallback. The foreground notification is removed while a client is bound and
 * shown again when the service is started or all clients unbind.
 */
package com.dorvano.core.service.location

import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.dorvano.CommonMobileServices
import com.dorvano.GetirApplicationTemp
import com.dorvano.R
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.helper.NotificationHelper
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.common.util.Enums
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.core.util.mobilservicesbridge.DeviceLocationHelper
import com.dorvano.common.util.AppConstants
import com.zaltario.extensions.ignoreException
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LocationService : Hilt_LocationService() {
    //region DECLARATIONS
    @Inject
    lateinit var mLogger: Logger

    @Inject
    lateinit var mClientRepository: ClientRepository

    @Inject
    lateinit var mLocationHelper: LocationHelper

    private var deviceLocationHelper: DeviceLocationHelper? = null

    private val binder = LocationLocalBinder()

    /**
     * Holds the priority last chosen by requestLocationUpdates, which updatePriority compares
     * against the current client state.
     */
    private var priority: Enums.Priority = Enums.Priority.PRIORITY_BALANCED_POWER_ACCURACY

    /**
     * At most one poll thread is tracked; a new request interrupts a live one before starting its
     * replacement.
     */
    var locationThread: Thread? = null
    //endregion

    //region PRIVATE METHODS
    private val buildNotification: NotificationCompat.Builder
        get() {
            // A new builder is created on every access, using the location channel id and name
            // from resources.
            return NotificationHelper(applicationContext)
                .createSilentInfoNotification(
                    applicationContext.getString(R.string.notification_location_channelid),
                    applicationContext.getString(R.string.notification_location_channelname),
                    null,
                    applicationContext.getString(R.string.notification_location_message),
                    R.drawable.ic_ntf_small,
                    true
                )
        }

    //endregion

    //region LIFECYCLE
    override fun onBind(intent: Intent): IBinder {
        super.onBind(intent)
        // While a client is bound, the service leaves the foreground and its notification is
        // removed.
        stopForeground(true)
        return binder
    }

    override fun onCreate() {
        super.onCreate()

        logStarted()
        // A SecurityException from creating the helper or requesting updates is swallowed, so the
        // service keeps running without location updates.
        try {
            deviceLocationHelper = CommonMobileServices.createDeviceLocationHelper(GetirApplicationTemp.getInstance().applicationContext)
            requestLocationUpdates()
        } catch (e: SecurityException) {
            e.ignoreException()
        }
    }

    override fun onDestroy() {
        mLogger.logErrorMessage("service stopped")
        stopLocationUpdates()
        super.onDestroy()
    }

    override fun onRebind(intent: Intent) {
        stopForeground(true)
        super.onRebind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        logStarted()
        startForegroundNotification()
        // START_STICKY asks the system to recreate the service after it is killed.
        return START_STICKY
    }

    override fun onUnbind(intent: Intent): Boolean {
        startForegroundNotification()
        // Returning true makes the system call onRebind, not onBind, when a client binds again.
        return true
    }
    //endregion

    //region INNER CLASSES
    internal inner class LocationLocalBinder : Binder() {
        /**
         * Gives clients bound in the same process direct access to this service instance.
         */
        fun getService(): LocationService {
            return this@LocationService
        }
    }
    //endregion

    /*region HELPER METHODS*/
    fun logStarted() {
        mLogger.logErrorMessage("service started")
    }

    fun stopLocationUpdates() {
        deviceLocationHelper?.stopLocationUpdates()
    }

    fun requestLocationUpdates() {
        // check if it should work in high accuracy
        priority = if (isHighAccuracy()) {
            Enums.Priority.PRIORITY_HIGH_ACCURACY
        } else {
            Enums.Priority.PRIORITY_BALANCED_POWER_ACCURACY
        }
        if (locationThread != null && locationThread!!.isAlive) {
            // The interrupt wakes the sleeping poll loop through InterruptedException, so an old
            // poll and a new poll never run at once.
            locationThread?.interrupt()
        }
        locationThread = Thread(Runnable { waitForLocationFix(this) })
        locationThread?.start()
        try {
            // Any exception while starting updates stops the whole service.
            deviceLocationHelper?.startLocationUpdatesWithPriority(locationCallback, priority, 5000L)
        } catch (e: Exception) {
            stopSelf()
        }
    }

    fun restartLocationUpdates() {
        // Stopping first removes the old request before one with the newly chosen priority is
        // registered.
        stopLocationUpdates()
        requestLocationUpdates()
    }

    fun startForegroundNotification() {
        // 8 is the location foreground service type
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, buildNotification.build(), FOREGROUND_TYPE_LOCATION)
        } else {
            startForeground(NOTIFICATION_ID, buildNotification.build())
        }
    }

    fun updatePriority() {
        // checks if priority has to change
        if (isHighAccuracy() && priority != Enums.Priority.PRIORITY_HIGH_ACCURACY || !isHighAccuracy() && priority == Enums.Priority.PRIORITY_HIGH_ACCURACY) {
            restartLocationUpdates()
        }
    }

    fun isHighAccuracy(): Boolean {
        val client = mClientRepository.client
        // High accuracy is chosen when either the client status is 100 or the active service is 1.
        return client.status == 100 || mClientRepository.activeService == 1
    }

    //region COMPANION
    companion object {
        private const val FOREGROUND_TYPE_LOCATION = 8
        private val NOTIFICATION_ID = AppConstants.NotificationId.LOCATION_SERVICE_NOTIFICATION_ID.id

        // waits up to ten seconds for a location, then falls back to the last known one
        private fun waitForLocationFix(locationService: LocationService) {
            var total = 0
            try {
                // Checks at most ten times, one second apart, and exits early as soon as any fix
                // lands in the repository.
                while (total < 10000 && locationService.mClientRepository.clientLocation == null) {
                    Thread.sleep(1000)
                    total += 1000
                }

                if (locationService.mClientRepository.clientLocation == null) {
                    // The last known location is requested only if no fix arrived during the wait.
                    locationService.mLocationHelper.getLastKnownLocation(ServiceLocationCallback(locationService))
                }
            } catch (e: InterruptedException) {
                e.ignoreException()
            }
        }
    }
    //endregion

    private val locationCallback: DeviceLocationHelper.DeviceLocationCallback = object : DeviceLocationHelper.DeviceLocationCallback {
        override fun onLocationReceived(location: Location) {
            mLogger.logErrorMessage("got location : " + location.latitude + "," + location.longitude)
            // Each fix overwrites the stored location, which also ends the poll loop at its next
            // check.
            mClientRepository.clientLocation = LatLon(location.latitude, location.longitude)
        }

        override fun onLocationUnavailable() {
        }
    }
}
