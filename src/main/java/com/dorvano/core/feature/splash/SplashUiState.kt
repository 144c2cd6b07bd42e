/*
 * Lists the outcomes the splash screen can be told to act on. Object cases carry no data, while
 * data-class cases carry what the handler needs.
 */
package com.dorvano.core.feature.splash

sealed interface SplashUiState {
    data object ShouldFinish : SplashUiState

    data class ShouldUpdate(val storeUrl: String) : SplashUiState

    data object StartOnboarding : SplashUiState

    data object CheckLocationPermission : SplashUiState

    data object StartLocationService : SplashUiState

    data object AskFinanceNavigation : SplashUiState

    data object GotBaseUrl : SplashUiState

    data object HandleFlowError : SplashUiState

    /**
     * These fields match the parameters of SplashRouter.navigateTo.
     */
    data class RouteTo(
        val pageId: Int,
        val isGetirDown: Boolean?
    ) : SplashUiState

    /**
     * The value is opaque here and is meant for SplashRouter.startLocationResolution.
     */
    data class LocationNeedsSettingChange(
        val anyObject: Any?
    ) : SplashUiState

    /**
     * Unlike the default animation, this case also carries a cache key and a frame number.
     */
    data class StartSplashAnimations(
        val innerAnimJson: String,
        val cacheKey: String,
        val frame: Int
    ) : SplashUiState

    data class StartSplashDefaultAnimation(
        val innerAnimJson: String
    ) : SplashUiState

    data class SendGoogleAdvertisingID(
        val deviceId: String,
        val isLimitAdTrackingEnabled: Boolean
    ) : SplashUiState

}
