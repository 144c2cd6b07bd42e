/*
 * Emits the StartLocationService state on locationFunctionalityEvents, taking no arguments and
 * doing nothing else.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel

internal suspend fun OnboardingViewModel.emitStartLocationService() {
    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.StartLocationService)
}
