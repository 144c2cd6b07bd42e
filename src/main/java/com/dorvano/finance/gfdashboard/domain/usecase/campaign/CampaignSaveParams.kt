/*
 * Carries the same three nullable fields as CampaignParams, for CampaignSaveUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

data class CampaignSaveParams(
    val id: String? = null,
    val interactionPoint: String? = null,
    val selectedButtonId: String? = null,
)
