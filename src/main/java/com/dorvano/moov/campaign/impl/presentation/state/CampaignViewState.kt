/*
 * Models the campaign list screen's states: idle, not found, a loaded list of promotion items, or
 * a failure holding its cause.
 */
package com.dorvano.moov.campaign.impl.presentation.state

import com.dorvano.moov.campaign.impl.composable.PromotionListItem
import com.dorvano.moov.campaign.shared.MoovCampaignConsumer

sealed interface CampaignViewState {
    data object Idle : CampaignViewState {
        override fun toString(): String = "Idle"
    }

    /**
     * The profile status is nullable, so a not-found result may carry no status.
     */
    data class NotFound(
        val profileStatus: MoovCampaignConsumer.CampaignProfileStatus?,
    ) : CampaignViewState

    data class Success(
        val data: List<PromotionListItem>,
    ) : CampaignViewState

    data class Failure(val throwable: Throwable) : CampaignViewState
}
