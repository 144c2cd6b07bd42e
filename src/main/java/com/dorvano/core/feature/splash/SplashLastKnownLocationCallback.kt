/*
 * Handles the last-known-location lookup. A received location is stored and StartLocationService
 * is emitted. In both outcomes the init flow starts here only while the shared isWaiting flag is
 * still true.
 */
package com.dorvano.core.feature.splash

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.util.helper.LocationHelper
import kotlin.jvm.internal.Ref

internal class SplashLastKnownLocationCallback(
    private val viewModel: SplashViewModel,
    private val isWaiting: Ref.BooleanRef
) : LocationHelper.GetLastKnownLocationCallback {

    override fun onFailure() {
        if (isWaiting.element) {
            viewModel.startInitFlow()
            // Setting isLocationReturned makes SplashLocationTimer cancel on its next tick, or
            // skip its own start if it finishes first.
            viewModel.isLocationReturned = true
        }
        viewModel.initialLocationFetchTrace.stop()
    }

    override fun onLocationReceived(latLon: LatLon?) {
        viewModel.lastLocation = latLon
        viewModel.mutableUiState.tryEmit(SplashUiState.StartLocationService)
        if (isWaiting.element) {
            viewModel.startInitFlow()
            viewModel.isLocationReturned = true
        }
        viewModel.initialLocationFetchTrace.stop()
    }
}
