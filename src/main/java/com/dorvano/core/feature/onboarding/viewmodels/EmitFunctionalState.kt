/*
 * Emits the Functional location state to locationFunctionalityEvents, and when the call is a
 * refresh it first waits one second.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel
import kotlinx.coroutines.delay

internal suspend fun OnboardingViewModel.emitFunctionalState(isRefresh: Boolean) {
    if (isRefresh) {
        delay(1000L)
    }
    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.Functional)
}
