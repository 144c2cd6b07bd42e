/*
 * Loads the dashboard campaigns view data from CampaignRepository. The request type is Any, and
 * the IO dispatcher goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.campaign

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CampaignsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository,
) :
    BaseRequestUseCase<Any, DashboardCampaignsViewData>(dispatcher) {
    /**
     * getCampaigns always receives null, so the value passed in as req has no effect on the
     * request.
     */
    override fun build(req: Any): Flow<GFData<DashboardCampaignsViewData>> =
        repository.getCampaigns(null)

}
