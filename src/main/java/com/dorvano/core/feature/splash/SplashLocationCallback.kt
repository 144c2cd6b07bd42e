/*
 * Turns the location functionality check into splash events. Settings-change needs and an enabled
 * location become UI states, while a requested dialog type becomes an error prompt through
 * getPromptForErrorCode.
 */
package com.dorvano.core.feature.splash

import com.dorvano.core.feature.splash.event.SplashErrorEvent
import com.dorvano.core.util.helper.LocationHelper

/**
 * Callback for the location functionality check started by SplashViewModel.
 */
internal class SplashLocationCallback(
    private val viewModel: SplashViewModel
) : LocationHelper.CheckLocationFunctionalityCallback {

    override fun onResult(anyObject: Any?) {
        viewModel.mutableUiState.tryEmit(SplashUiState.LocationNeedsSettingChange(anyObject))
    }

    override fun onLocationEnabled() {
        viewModel.mutableUiState.tryEmit(SplashUiState.CheckLocationPermission)
    }

    override fun onDialogRequested(dialogType: Int) {
        viewModel.mutableErrorEvent.tryEmit(
            SplashErrorEvent.Error(viewModel.getPromptForErrorCode(dialogType))
        )
    }
}
