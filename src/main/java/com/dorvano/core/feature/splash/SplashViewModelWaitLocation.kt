/*
 * Handles the splash screen's wait for a first device location. Without the onboarding popup, it
 * starts a timer and a last-known-location request that share one boolean flag. With the popup
 * showing, it asks the UI to start the location service, waits the configured fetch duration, then
 * starts the init flow.
 */
package com.dorvano.core.feature.splash

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun SplashViewModel.waitLocation(isOnboardPopupShowing: Boolean) {
  if (!isOnboardPopupShowing) {
    // Shared by the timeout timer and the location callback
    val hasDeviceLocation = Ref.BooleanRef()
    // Set to true before the timer and the callback are created, so both begin from the same
    // value.
    hasDeviceLocation.element = true

    SplashLocationTimer(
        this,
        hasDeviceLocation,
        keyValueDataStore.getLong("initial_device_location_fetch_duration"),
    ).start()
    // The trace and the start time are recorded before the location request is made, so both come
    // before any callback.
    initialLocationFetchTrace.start()
    locationRequestStartTime = System.currentTimeMillis()
    locationHelper.getLastKnownLocation(
        SplashLastKnownLocationCallback(this, hasDeviceLocation)
    )
  } else {
    mutableUiState.tryEmit(SplashUiState.StartLocationService)
    val locationFetchDuration = keyValueDataStore.getLong("initial_device_location_fetch_duration")
    // Uses the same duration key as the timer in the other branch, and startInitFlow runs after it
    // whether or not a location arrived.
    delay(locationFetchDuration)
    startInitFlow()
  }
}
