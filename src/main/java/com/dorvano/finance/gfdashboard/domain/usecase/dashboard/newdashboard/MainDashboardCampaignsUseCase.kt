/*
 * Supplies the dashboard's campaign view data as a flow by passing the request's interaction point
 * straight to the campaign repository, while the injected IO dispatcher goes to the base request
 * use case.
 */
package com.dorvano.finance.gfdashboard.domain.usecase.dashboard.newdashboard

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfcore.qualifiers.IO
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class MainDashboardCampaignsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val repository: CampaignRepository

): BaseRequestUseCase<MainDashboardCampaignsUseCase.Params, DashboardCampaignsViewData>(dispatcher) {

    companion object {}

    /**
     * Nothing is mapped or filtered here, so each GFData value reaches callers exactly as the
     * repository emits it.
     */
    override fun build(req: Params): Flow<GFData<DashboardCampaignsViewData>> =
        repository.getCampaigns(req.interactionPoint)

    /**
     * A null interaction point is passed to the repository unchanged.
     */
    data class Params(val interactionPoint: String?)
}
