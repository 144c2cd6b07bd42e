/*
 * States the splash view model emits to the activity. The activity handles Loading, Idle, Failure,
 * OnBoarding and Logout. AccessInfoSaved and AccessInfoFailed fall into its empty else branch.
 */
package com.dorvano.getirtaxi.feature.splash

import com.dorvano.commonfeatures.model.PromptModel

sealed class TaxiSplashEvent {
    object Loading : TaxiSplashEvent()
    data class Failure(val promptModel: PromptModel?) : TaxiSplashEvent()
    object AccessInfoSaved : TaxiSplashEvent()
    object AccessInfoFailed : TaxiSplashEvent()
    data class OnBoarding(val isOnBoardingDone: Boolean, val phoneNumber: String) : TaxiSplashEvent()
    object Logout : TaxiSplashEvent()
    object Idle : TaxiSplashEvent()
}
