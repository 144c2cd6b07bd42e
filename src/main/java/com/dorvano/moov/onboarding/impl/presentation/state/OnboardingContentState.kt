/*
 * Bundles the onboarding items with the agreement model. The defaults give an empty list and a
 * default-built agreement.
 */
package com.dorvano.moov.onboarding.impl.presentation.state

import com.dorvano.moov.onboarding.impl.domain.model.OnboardingAgreementUiModel
import com.dorvano.moov.onboarding.impl.domain.model.OnboardingItemUiModel

data class OnboardingContentState(
    val items: List<OnboardingItemUiModel> = emptyList(),
    val agreement: OnboardingAgreementUiModel = OnboardingAgreementUiModel()
)
