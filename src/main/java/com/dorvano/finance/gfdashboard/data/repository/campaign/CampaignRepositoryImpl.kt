/*
 * Adapts the campaign data source to the CampaignRepository contract by turning remote responses
 * into domain or view models. Each Flow-returning method passes its arguments unchanged to one
 * data source call. It then runs each emitted GFData through mapRemoteData with a single mapper
 * object. The one suspend method awaits its data source call and returns nothing. The class holds
 * no state beyond the injected data source, so its calls need no particular order.
 */
package com.dorvano.finance.gfdashboard.data.repository.campaign

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcomponents.components.dashboard.campaigns.viewdata.DashboardCampaignsViewData
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignKvkkRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberDetailRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberRequest
import com.dorvano.finance.gfdashboard.data.datasource.campaign.CampaignsDataSource
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignDetailDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignKvkkMapper
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignListViewDataMapper
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignMemberDetailMapper
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignMemberMapper
import com.dorvano.finance.gfdashboard.domain.mapper.campaign.CampaignSaveDataMapper
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignDetailModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignKvkkModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberDetailPageModel
import com.dorvano.finance.gfdashboard.domain.model.campaign.CampaignMemberModel
import com.dorvano.finance.gfdashboard.domain.repository.campaign.CampaignRepository
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Hilt keeps one instance per activity-retained scope, so it is shared by everything injected
 * there and outlives configuration changes.
 */
@ActivityRetainedScoped
class CampaignRepositoryImpl @Inject constructor(
    private val campaignsDataSource: CampaignsDataSource
): CampaignRepository {

    override fun getCampaignMembers(request: CampaignMemberRequest): Flow<GFData<CampaignMemberModel>> {
        // map transforms each emission as it arrives and does not catch exceptions thrown
        // upstream.
        return campaignsDataSource.campaignMemberGetMember(request).map {
            it.mapRemoteData(CampaignMemberMapper)
        }
    }

    /**
     * A null interactionPoint is passed through as is, with no default or filtering here.
     */
    override fun getCampaigns(interactionPoint: String?): Flow<GFData<DashboardCampaignsViewData>> {
        return campaignsDataSource.getCampaigns(interactionPoint).map {
            it.mapRemoteData(CampaignListViewDataMapper)
        }
    }

    /**
     * Unlike sendCampaignInteraction, this returns nothing to the caller, so it cannot observe whether the
     * interaction was recorded or failed.
     */
    override suspend fun recordCampaignInteraction(
        id: String?,
        interactionPoint: String?,
        selectedButtonId: String?
    ) {
        // The call is awaited, so the caller suspends until the data source returns, even though
        // no outcome comes back.
        campaignsDataSource.saveAndForgetCampaign(id, interactionPoint, selectedButtonId)
    }

    override fun getCampaignMemberDetail(request: CampaignMemberDetailRequest): Flow<GFData<CampaignMemberDetailPageModel>> {
        return campaignsDataSource.campaignMemberGetMemberDetail(request).map {
            it.mapRemoteData(CampaignMemberDetailMapper)
        }
    }

    override fun sendCampaignInteraction(
        id: String?,
        interactionPoint: String?,
        selectedButtonId: String?
    ): Flow<GFData<Unit>> {
        // This takes the same three arguments as recordCampaignInteraction, but the caller can see
        // success or failure only by collecting the returned Flow.
        return campaignsDataSource.saveCampaign(id,interactionPoint,selectedButtonId).map {
            it.mapRemoteData(CampaignSaveDataMapper)
        }
    }

    /**
     * The map goes to the data source untouched, and the keys it needs are decided there.
     */
    override fun getCampaignDetail(map: Map<String, String>): Flow<GFData<CampaignDetailModel>> {
        return campaignsDataSource.getCampaignDetail(map).map {
            it.mapRemoteData(CampaignDetailDataMapper)
        }
    }

    override fun getCampaignKvkk(request: CampaignKvkkRequest): Flow<GFData<CampaignKvkkModel>> {
        return campaignsDataSource.campaignKvkk(request).map {
            it.mapRemoteData(CampaignKvkkMapper)
        }
    }
}
