/*
 * Forwards each campaign request to the injected water API data store and wraps its reply in a
 * Resource via handleWaterAPICall; the repository holds no state besides that data store.
 */
package com.dorvano.water.temp.data.repositories

import com.dorvano.common.api.model.CampaignAndAnnouncementResponseModel
import com.dorvano.common.api.model.GetCampaignDetailResponseModel
import com.dorvano.common.repository.base.BaseRepositoryImpl
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.common.network.handleWaterAPICall
import com.dorvano.water.core.data.datastore.GetirWaterAPIDataStore
import com.dorvano.water.core.data.model.response.campaign.WaterAddCampaignResponse
import com.dorvano.water.core.data.model.response.campaign.WaterRemoveCampaignResponse
import com.dorvano.water.temp.domain.repositories.WaterCampaignRepository

import javax.inject.Inject

/**
 * The data store comes in through constructor injection, so a test can hand in a substitute
 * without touching these methods.
 */
class WaterCampaignRepositoryImpl @Inject constructor(private val apiDataStore: GetirWaterAPIDataStore) : BaseRepositoryImpl(), WaterCampaignRepository {
    /**
     * A null campaignId is passed on unchanged, because this layer does no checking of its own.
     */
    override suspend fun addCampaign(campaignId: String?): Resource<WaterAddCampaignResponse> = handleWaterAPICall {
        apiDataStore.addCampaign(campaignId)
    }

    /**
     * tabId and the optional coordinates go to the data store as given, with no defaults filled in
     * when latitude or longitude is null.
     */
    override suspend fun getCampaignAndAnnouncement(tabId: Int, latitude: Double?, longitude: Double?): Resource<CampaignAndAnnouncementResponseModel> = handleWaterAPICall {
        apiDataStore.getCampaignAndAnnouncement(tabId, latitude, longitude)
    }

    /**
     * Same pass-through as the list call, but for one campaign identified by campaignId.
     */
    override suspend fun getCampaignDetail(campaignId: String?, latitude: Double?, longitude: Double?): Resource<GetCampaignDetailResponseModel> = handleWaterAPICall {
        apiDataStore.getCampaignDetail(campaignId, latitude, longitude)
    }

    /**
     * No id is sent, so which campaign is removed is left entirely to the data store call.
     */
    override suspend fun removeCampaign(): Resource<WaterRemoveCampaignResponse> = handleWaterAPICall {
        apiDataStore.removeCampaign()
    }
}
