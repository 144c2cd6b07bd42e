/*
 * Declares the data contract for dashboard campaigns: the campaign list, campaign and member
 * details, member lists, the KVKK content, and interaction reporting. Every read method returns a
 * Flow of GFData, so callers receive each result inside that wrapper rather than as a bare model.
 * Interaction reporting comes in two forms: one suspends and returns nothing, and the other
 * reports its outcome through a Flow.
 */
package com.dorvano.finance.gfdashboard.domain.repository.campaign

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignKvkkRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberDetailRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberRequest
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignKvkkModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel

import kotlinx.coroutines.flow.Flow

interface CampaignRepository {
    /**
     * The interaction point defaults to null, so callers that have no interaction point can call
     * getCampaigns() with no arguments.
     */
    fun getCampaigns(interactionPoint: String? = null): Flow<GFData<DashboardCampaignsViewData>>
    /**
     * This suspends and returns Unit, so the caller gets no GFData outcome. Use
     * sendCampaignInteraction when the result must be observed.
     */
    suspend fun recordCampaignInteraction(id: String?, interactionPoint: String?, selectedButtonId: String?)
    /**
     * Parameters are passed as a plain string map, so the interface does not fix which keys are
     * required. The caller must supply the keys that the implementation expects.
     */
    fun getCampaignDetail(params: Map<String, String>): Flow<GFData<CampaignDetailModel>>
    fun getCampaignMemberDetail(campaignMemberDetailRequest: CampaignMemberDetailRequest): Flow<GFData<CampaignMemberDetailPageModel>>
    /**
     * This takes the same three nullable arguments as recordCampaignInteraction, but it reports
     * its outcome as GFData<Unit> through the returned Flow.
     */
    fun sendCampaignInteraction(id: String?, interactionPoint: String?, selectedButtonId: String?): Flow<GFData<Unit>>
    /**
     * The result is returned as CampaignKvkkModel, built from a typed CampaignKvkkRequest rather
     * than from a map.
     */
    fun getCampaignKvkk(campaignKvkkRequest: CampaignKvkkRequest): Flow<GFData<CampaignKvkkModel>>
    fun getCampaignMembers(request: CampaignMemberRequest): Flow<GFData<CampaignMemberModel>>
}
