/*
 * Three stateless events the onboarding activity maps to loading, idle and home navigation.
 */
package com.dorvano.getirtaxi.feature.onboarding

sealed class TaxiOnboardingEvent {
    object Loading : TaxiOnboardingEvent()
    object Idle : TaxiOnboardingEvent()
    object GoToHomePage : TaxiOnboardingEvent()
}
