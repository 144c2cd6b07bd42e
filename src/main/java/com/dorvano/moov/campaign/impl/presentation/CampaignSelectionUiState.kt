/*
 * Immutable selection state: vehicle and code start null, while eligibility defaults to APPLICABLE
 * rather than null.
 */
package com.dorvano.moov.campaign.impl.presentation

import com.dorvano.moov.campaign.impl.domain.model.PromoCodeEligibility

internal data class CampaignSelectionUiState(
    val vehicleId: String? = null,
    val campaignCode: String? = null,
    val promoCodeEligibility: PromoCodeEligibility? = PromoCodeEligibility.APPLICABLE
)
