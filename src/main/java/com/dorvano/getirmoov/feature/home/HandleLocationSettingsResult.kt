/*
 * Translates a location settings check into one value on _locationEvent: functional, a resolvable
 * settings change, or not functional. Each assignment replaces the last one, so observers see only
 * the latest outcome.
 */
package com.dorvano.getirmoov.feature.home

import com.dorvano.locationservices.LocationSettings

/**
 * Maps a location settings result to the matching location event.
 */
suspend fun MoovHomeViewModel.handleLocationSettingsResult(
    result: LocationSettings.Result,
    isFromOpenLocationServices: Boolean,
    canStartActivityForResult: Boolean
) {
    when (result) {
        LocationSettings.Result.Functional -> {
            _locationEvent.value =
                MoovHomeLocationEvent.LocationIsFunctional(isFromOpenLocationServices)
        }

        is LocationSettings.Result.SettingChangeRequired -> {
            // If no activity can be started for a result, or the result has no resolvable, nothing
            // is assigned and the previous event stays.
            if (canStartActivityForResult) {
                result.resolvableApi?.let { resolvableApiValue ->
                    _locationEvent.value =
                        MoovHomeLocationEvent.LocationOnSettingChangeRequired(
                            resolvable = resolvableApiValue
                        )
                }
            }
        }

        // Disabled services and unavailable services lead to the same not-functional event.
        LocationSettings.Result.DisabledLocationServices,
        LocationSettings.Result.LocationServicesUnavailable -> {
            _locationEvent.value = MoovHomeLocationEvent.LocationIsNotFunctional
        }
    }
}
