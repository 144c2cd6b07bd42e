/*
 * Sends a campaign interaction with the same three fields as the fire-and-forget variant. Unlike
 * that variant, it exposes the outcome to the caller as a Flow of GFData<Any>.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignSaveUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<CampaignSaveParams, Any>(dispatcher) {
    /**
     * The cast widens the flow returned by the repository to the Flow<GFData<Any>> that
     * BaseRequestUseCase expects for result type Any.
     */
    override fun build(req: CampaignSaveParams): Flow<GFData<Any>> =
        repository.sendCampaignInteraction(
            req.id,
            req.interactionPoint,
            req.selectedButtonId
        ) as Flow<GFData<Any>>

}
