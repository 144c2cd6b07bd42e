/*
 * Exposes campaigns info as a Flow of UI state, called directly through the invoke operator.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import kotlinx.coroutines.flow.Flow

interface GetCampaignsInfoUseCase {
    operator fun invoke(): Flow<CampaignsInfoUiState>
}
