/*
 * Declares suspending calls that fetch campaigns and announcements for a location, list the
 * campaigns for one trip, and select or remove a campaign through one shared request type. Each
 * result is a nullable Resource wrapping a nullable BaseResponse.
 */
package com.dorvano.getirtaxi.domain.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.campaignsandannouncements.CampaignsAndAnnouncementsResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.RemoveSelectedCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.SelectCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignsResponse

interface CampaignRepository {

    /**
     * Callers must handle null at every level here: the Resource, the BaseResponse and its
     * payload.
     */
    suspend fun getCampaignsAndAnnouncements(
        lat: Double,
        lon: Double
    ): Resource<BaseResponse<CampaignsAndAnnouncementsResponse?>?>?

    suspend fun getTripCampaigns(tripId: String?): Resource<BaseResponse<TripCampaignsResponse?>?>?

    suspend fun selectCampaign(request: CampaignRequest): Resource<BaseResponse<SelectCampaignResponse?>?>?

    suspend fun removeSelectedCampaign(request: CampaignRequest): Resource<BaseResponse<RemoveSelectedCampaignResponse?>?>?
}
