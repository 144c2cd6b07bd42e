/*
 * Loads campaign members by turning the caller's CampaignMemberParams into a CampaignMemberRequest
 * for the repository. The only field carried across is mockFlag.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberRequest
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignMemberUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<CampaignMemberUseCase.CampaignMemberParams, CampaignMemberModel>(dispatcher) {
    override fun build(req: CampaignMemberParams): Flow<GFData<CampaignMemberModel>> {
        // mockFlag is passed through as given, including null.
        return repository.getCampaignMembers(CampaignMemberRequest(req.mockFlag))
    }
    /**
     * mockFlag defaults to null, so CampaignMemberParams() produces a request built with a null
     * flag.
     */
    data class CampaignMemberParams(
        val mockFlag: Int? = null
    )
}
