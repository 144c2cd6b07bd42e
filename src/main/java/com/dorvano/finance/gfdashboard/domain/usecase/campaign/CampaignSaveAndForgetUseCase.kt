/*
 * Records a campaign interaction through FireAndForgetUseCase. Its build suspends and returns
 * nothing, so callers receive no result flow.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.FireAndForgetUseCase
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class CampaignSaveAndForgetUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    FireAndForgetUseCase<CampaignParams>(dispatcher) {
    override suspend fun build(req: CampaignParams) {
        // Fields are passed positionally in the order id, interaction point, selected button id,
        // and each may be null.
        repository.recordCampaignInteraction(
            req.id,
            req.interactionPoint,
            req.selectedButtonId
        )
    }

}
