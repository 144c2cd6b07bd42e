/*
 * Checkbox and popup state for the onboarding agreement; the defaults give an unticked, hidden
 * checkbox with no alert.
 */
package com.dorvano.moov.onboarding.impl.domain.model

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class OnboardingAgreementUiModel(
    val isCheckboxVisible: Boolean = false,
    val checkboxMessage: String = "",
    val isCheckboxSelected: Boolean = false,
    val alert: MoovAlertUIModel? = null,
)
