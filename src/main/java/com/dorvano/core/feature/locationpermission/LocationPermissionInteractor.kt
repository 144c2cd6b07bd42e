/*
 * Checks whether device location can be used and obtains a position for the location permission
 * flow, passing each outcome to the output interface and sending analytics events for warnings,
 * clicks and permission results. checkLocationServices maps the helper's three callbacks onto
 * output calls. fetchLocation first asks the helper for the last known location and stores it in
 * the client repository. On failure it calls itself with force set, which starts a background
 * thread that polls the repository for up to a minute for a location to appear. That thread's
 * results are posted to the main thread.
 */
package com.dorvano.core.feature.locationpermission

import com.dorvano.analytics.providers.proxyanalytics.events.CoreEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CoreScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.LocationHelper

class LocationPermissionInteractor(
    mOutput: LocationPermissionInteractorOutput,
    mainThread: MainThread?,
    configurationRepository: ConfigurationRepository,
    private val locationHelper: LocationHelper,
    clientRepository: ClientRepository,
    logger: Logger?
) : BaseInteractor(mOutput, configurationRepository, clientRepository),
    LocationPermissionInteractorInput {

    /**
     * Copy of the latest last-known result; the polling loop reads the value stored in
     * clientRepository, not this field.
     */
    private var lastLocation: LatLon? = null
    var output: LocationPermissionInteractorOutput = mOutput
    private val clientRepository: ClientRepository

    init {
        this.mainThread = mainThread
        this.clientRepository = clientRepository
        this.logger = logger
    }

    override fun trackWarningShown() {
        analyticsHelper.sendBaseEvent(CoreEvents.LocationWarningPopupShown)
    }

    override fun onDestroyed() {
    }

    override fun trackLocationServicesClicked() {
        analyticsHelper.sendBaseEvent(CoreEvents.UseLocationServicesClicked)
    }

    override fun checkLocationServices() {
        // Each helper callback is forwarded to the output; the error type from onDialogRequested
        // reaches showErrorPrompt unchanged.
        locationHelper.checkLocationFunctionality(object : LocationHelper.CheckLocationFunctionalityCallback {
            override fun onResult(anyObject: Any?) {
                output.onLocationAvailable(anyObject)
            }

            override fun onLocationEnabled() {
                output.onLocationUnavailable()
            }

            override fun onDialogRequested(locationFunctionalityErrorType: Int) {
                output.showErrorPrompt(locationFunctionalityErrorType)
            }
        })
    }

    override fun isLocationEnabled(): Boolean {
        return locationHelper.isLocationEnabled()
    }

    override fun fetchLocation(forceLocationPermission: Boolean) {
        // Non-forced path: one attempt through the helper's last known location.
        if (!forceLocationPermission) {
            locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
                override fun onLocationReceived(currentLocation: LatLon?) {
                    // A null location is accepted and stored here as well, and onLocationFound
                    // still fires.
                    lastLocation = currentLocation
                    output.showLocationLoading()
                    clientRepository.clientLocation = lastLocation

                    output.onLocationFound()
                }

                override fun onFailure() {
                    output.showLocationLoading()

                    // Falls back to the forced path, which waits for clientLocation to be set
                    // instead of asking the helper again.
                    fetchLocation(true)
                }


            })
        } else {
            Thread {
                try {
                    // Waits for up to a minute until a client location has been stored
                    var loopCount = 0
                    val maxWaitTime = 60000
                    val interruptIntervalTime = 1000L
                    // loopCount counts milliseconds: each pass sleeps 1000 ms and adds 1000, so at
                    // most 60 passes (about 60 seconds) run, stopping early once clientLocation is
                    // non-null.
                    while (loopCount < maxWaitTime && clientRepository.clientLocation == null) {
                        Thread.sleep(interruptIntervalTime)
                        loopCount += interruptIntervalTime.toInt()
                    }
                    // Re-read after the loop to tell a timeout from success; both outcomes are
                    // posted so the output runs on the main thread.
                    if (clientRepository.clientLocation == null)
                        mainThread.post {
                            output.showErrorPrompt(-206)
                            trackWarningShown()
                        }
                    else {
                        mainThread.post {
                            output.onLocationFound()
                        }
                    }
                } catch (ex: InterruptedException) {
                    // An interrupted wait is reported with the same error code and warning event
                    // as a timeout.
                    output.showErrorPrompt(-206)
                    trackWarningShown()
                }
            }.start()
        }
    }

    override fun trackScreen(screenName: String?) {
        analyticsHelper.sendScreenView(CoreScreens.LocationPermissionDisclaimer)
    }

    override fun trackPermissionResult(isGranted: Boolean) {
        // The boolean selects one of two distinct events, granted or denied.
        if (isGranted)
            analyticsHelper.sendBaseEvent(CoreEvents.LocationPermissionGranted)
        else
            analyticsHelper.sendBaseEvent(CoreEvents.LocationPermissionDenied)
    }

    override fun handleError(errorType: Int) {
        // Passes the error type straight to the output without sending any analytics event.
        output.showErrorPrompt(errorType)
    }


}
