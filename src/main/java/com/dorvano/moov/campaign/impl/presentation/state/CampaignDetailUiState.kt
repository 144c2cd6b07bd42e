/*
 * Models what the campaign-detail screen can be showing: nothing yet, a loaded model, or a failure
 * that can also flag a return to the previous page.
 */
package com.dorvano.moov.campaign.impl.presentation.state

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel

sealed interface CampaignDetailUiState {
    data object Idle : CampaignDetailUiState {
        override fun toString(): String = "Idle"
    }

    data class Success(val data: GetCampaignDetailsUIModel) : CampaignDetailUiState

    data class Failure(val throwable: Throwable, val needsToGoPrevPage: Boolean = false) : CampaignDetailUiState

    /**
     * Gives the model only for Success; Idle and Failure both give null.
     */
    fun getOrNull(): GetCampaignDetailsUIModel? {
        return when (this) {
            is Success -> this.data
            else -> null
        }
    }
}
