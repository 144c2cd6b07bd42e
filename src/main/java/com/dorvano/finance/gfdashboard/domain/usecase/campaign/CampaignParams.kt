/*
 * Holds the three nullable fields that CampaignSaveAndForgetUseCase forwards to the repository.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

data class CampaignParams(
    val id: String? = null,
    val interactionPoint: String? = null,
    val selectedButtonId: String? = null,
)
