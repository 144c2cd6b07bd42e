/*
 * Carries a warning description together with the label for its positive button.
 */
package com.dorvano.moov.profile.shared.domain.model

data class MoovCampaignWarningUIModel(
    val description: String,
    val positiveButtonText: String
)
