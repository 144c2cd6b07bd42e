/*
 * Fetches the campaign KVKK model. It takes Unit as input and builds the repository request
 * itself. The injected IO dispatcher is passed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignKvkkRequest
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignKvkkModel
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignKvkkUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<Unit, CampaignKvkkModel>(dispatcher) {
    /**
     * A new CampaignKvkkRequest with only its default values is built on each call, so the Unit
     * argument never influences what is requested.
     */
    override fun build(req: Unit): Flow<GFData<CampaignKvkkModel>> =
        repository.getCampaignKvkk(CampaignKvkkRequest())

}
