/*
 * Forwards each suspend campaign call to RemoteDataSource and returns its Resource-wrapped
 * BaseResponse unchanged. Success and error handling therefore stay with the data source and the
 * callers.
 */
package com.dorvano.getirtaxi.data.repository

import com.dorvano.getirtaxi.common.Resource
import com.dorvano.getirtaxi.data.model.request.CampaignRequest
import com.dorvano.getirtaxi.data.model.response.base.BaseResponse
import com.dorvano.getirtaxi.data.model.response.campaignsandannouncements.CampaignsAndAnnouncementsResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.RemoveSelectedCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.SelectCampaignResponse
import com.dorvano.getirtaxi.data.model.response.tripcampaign.TripCampaignsResponse
import com.dorvano.getirtaxi.data.remote.datasource.RemoteDataSource
import com.dorvano.getirtaxi.domain.repository.CampaignRepository

import javax.inject.Inject

class CampaignRepositoryImpl @Inject constructor(private val remoteDataSource: RemoteDataSource) :
    CampaignRepository {
    /**
     * The nullable trip id goes straight through with no null check, so RemoteDataSource decides
     * how a missing id is handled.
     */
    override suspend fun getTripCampaigns(tripId: String?): Resource<BaseResponse<TripCampaignsResponse>> {
        return remoteDataSource.getCampaignsOnTrip(tripId)
    }

    /**
     * Coordinates are forwarded in latitude, longitude order; swapping them would still compile,
     * since both are Double.
     */
    override suspend fun getCampaignsAndAnnouncements(lat:Double,lon:Double): Resource<BaseResponse<CampaignsAndAnnouncementsResponse>> {
        return remoteDataSource.getCampaignsAndAnnouncements(lat,lon)
    }

    /**
     * This and selectCampaign take the same CampaignRequest type and differ only in which remote
     * call they reach.
     */
    override suspend fun removeSelectedCampaign(request: CampaignRequest): Resource<BaseResponse<RemoveSelectedCampaignResponse>> {
        return remoteDataSource.removeSelectedCampaign(request)
    }

    override suspend fun selectCampaign(request: CampaignRequest): Resource<BaseResponse<SelectCampaignResponse>> {
        return remoteDataSource.selectCampaign(request)
    }
}
