/*
 * Reports whether location features work, fail with an optional prompt, need a settings change, or
 * should start the location service.
 */
package com.dorvano.core.feature.onboarding.model

import com.dorvano.commonlibrary.domain.model.GetirPrompt

sealed interface LocationFunctionalityUiModel {
    data object Functional : LocationFunctionalityUiModel
    data class NotFunctional(val error: GetirPrompt?) : LocationFunctionalityUiModel
    data class OnLocationSettingChangeRequired(val anyObject: Any?) : LocationFunctionalityUiModel
    data object StartLocationService : LocationFunctionalityUiModel
}
