/*
 * Everything the onboarding screen shows: the ordered rows, the agreement settings and the account
 * type text.
 */
package com.dorvano.moov.onboarding.impl.domain.model

data class OnboardingUiModel(
    val items: List<OnboardingItemUiModel>,
    val agreement: OnboardingAgreementUiModel,
    val accountType: String,
)
