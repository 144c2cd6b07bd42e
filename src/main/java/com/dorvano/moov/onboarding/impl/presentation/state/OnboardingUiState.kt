/*
 * Holds the onboarding screen's status flags and an optional alert. Every default is false or
 * null, so OnboardingUiState() has no loading and no alert.
 */
package com.dorvano.moov.onboarding.impl.presentation.state

import com.dorvano.moov.core.domain.model.MoovAlertUIModel

data class OnboardingUiState(
    val isLoading: Boolean = false,
    val alert: MoovAlertUIModel? = null,
    val isAlertDismissible: Boolean = false,
    val shouldShowError: Boolean = false,
    val isEventDenied: Boolean = false
)
