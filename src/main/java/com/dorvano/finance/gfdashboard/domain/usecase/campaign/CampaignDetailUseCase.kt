/*
 * Fetches a campaign's detail as a flow of wrapped results by forwarding a string map of request
 * parameters to the campaign repository, and hands the IO dispatcher to the base request use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<Map<String, String>, CampaignDetailModel>(dispatcher) {
    /**
     * The map is passed on unchanged; no keys are checked, added or removed here, so an empty map
     * reaches the repository as is.
     */
    override fun build(req: Map<String, String>): Flow<GFData<CampaignDetailModel>> =
        repository.getCampaignDetail(req)

}
