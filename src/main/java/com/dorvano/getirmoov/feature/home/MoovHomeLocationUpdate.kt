/*
 * Publishes a device location into the view model's last-known-location state, but only on a
 * forced update and only while no successful location is stored yet.
 */
package com.dorvano.getirmoov.feature.home

import android.location.Location
import com.dorvano.moov.core.domain.model.MoovLocation
import kotlinx.coroutines.flow.update

internal fun updateLocationIfNeeded(
    viewModel: MoovHomeViewModel,
    forceUpdate: Boolean,
    location: Location,
) {
    // Non-forced calls do nothing, and once a success is stored, later forced calls leave it as
    // is, so the first forced fix wins.
    if (
        forceUpdate &&
        viewModel.lastKnownLocationState.value !is MoovHomeLocationEvent.GetLastKnownLocationSuccess
    ) {
        viewModel.lastKnownLocationState.update {
            MoovHomeLocationEvent.GetLastKnownLocationSuccess(
                MoovLocation(latitude = location.latitude, longitude = location.longitude)
            )
        }
    }
}
