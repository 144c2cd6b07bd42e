/*
 * Loads the campaign member detail page. It takes Unit as input and builds a default
 * CampaignMemberDetailRequest for the repository. The injected IO dispatcher is handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberDetailRequest
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignMemberDetailUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<Unit, CampaignMemberDetailPageModel>(dispatcher) {
    /**
     * Each call creates a new request with default values, so every invocation asks the repository
     * for the same thing.
     */
    override fun build(req: Unit): Flow<GFData<CampaignMemberDetailPageModel>> =
        repository.getCampaignMemberDetail(CampaignMemberDetailRequest())

}
