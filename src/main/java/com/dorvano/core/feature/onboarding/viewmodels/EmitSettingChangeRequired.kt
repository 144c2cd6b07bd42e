/*
 * Records a location callback error, then emits a setting-change-required state that carries the
 * caller's data as it was passed in.
 */
package com.dorvano.core.feature.onboarding.viewmodels

import com.dorvano.core.feature.onboarding.model.LocationFunctionalityUiModel

internal suspend fun OnboardingViewModel.emitSettingChangeRequired(data: Any) {
    recordLocationCallbackError()
    locationFunctionalityEvents.emit(LocationFunctionalityUiModel.OnLocationSettingChangeRequired(data))
}
