/*
 * Channel between the host and the campaign feature: commands go in through sendCommand and out
 * through commands, alongside a campaigns-info UI state stream.
 */
package com.dorvano.moov.campaign.shared

import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import kotlinx.coroutines.flow.Flow

interface MoovCampaignProvider {
    val commands: Flow<CampaignCommand>
    suspend fun sendCommand(command: CampaignCommand)
    val campaignsInfoState: Flow<CampaignsInfoUiState>
}
