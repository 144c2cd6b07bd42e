/*
 * Emits a NotFunctional state that carries the prompt getPromptForErrorCode returns for the given
 * error code.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel

internal suspend fun OnboardingViewModel.emitNotFunctionalState(errorCode: Int) {
    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.NotFunctional(getPromptForErrorCode(errorCode)))
}
