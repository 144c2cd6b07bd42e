/*
 * Passes campaign commands through a buffered channel to one stream and exposes campaign info from
 * the use case.
 */
package com.dorvano.moov.campaign.impl.data.provider

import com.dorvano.moov.campaign.impl.domain.usecase.GetCampaignsInfoUseCase
import com.dorvano.moov.campaign.shared.CampaignCommand
import com.dorvano.moov.campaign.shared.MoovCampaignProvider
import com.dorvano.moov.campaign.shared.model.CampaignsInfoUiState
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class MoovCampaignProviderImpl @Inject constructor(
    private val getCampaignsInfoUseCase: GetCampaignsInfoUseCase
) : MoovCampaignProvider {
    /**
     * Send suspends only when the buffer is full.
     */
    private val commandChannel = Channel<CampaignCommand>(capacity = Channel.BUFFERED)

    /**
     * Each command reaches just one collector; multiple collectors split them.
     */
    override val commands: Flow<CampaignCommand> =
        commandChannel.receiveAsFlow()

    override suspend fun sendCommand(command: CampaignCommand) {
        commandChannel.send(command)
    }

    /**
     * Invokes the use case on every access, yielding a new flow.
     */
    override val campaignsInfoState: Flow<CampaignsInfoUiState>
        get() = getCampaignsInfoUseCase.invoke()
}
