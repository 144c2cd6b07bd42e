/*
 * Declares the campaign calls as Retrofit endpoints. Each suspend function becomes one HTTP
 * request that takes its body or query from its parameters and parses the reply into a
 * BaseResponse wrapper around a typed payload. The interface keeps no state of its own, and every
 * function carries the NeedAuth marker.
 */
package com.dorvano.finance.gfdashboard.data.api

import com.dorvano.finance.gfbase.annotations.NeedAuth
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignKvkkRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberDetailRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignMemberRequest
import com.dorvano.finance.gfdashboard.data.api.model.request.campaign.CampaignRequest
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignKvkkResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberDetailPageResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignMemberResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.CampaignsResponse
import com.dorvano.finance.gfdashboard.data.api.model.response.campaign.ViewOfferDetailResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CampaignApi {
    @NeedAuth
    @POST("campaign-bff-service/offers/get-kvkk-information-text")
    suspend fun campaignKvkk(@Body request: CampaignKvkkRequest): BaseResponse<CampaignKvkkResponse>

    /**
     * The body is a plain string map rather than a request model, so the keys sent are exactly
     * those the caller puts in. The converter writes them as the entries of one object.
     */
    @NeedAuth
    @POST("campaign-bff-service/offers/detail")
    suspend fun getCampaignDetail(@Body map:Map<String,String>): BaseResponse<ViewOfferDetailResponse>


    /**
     * Calling with no argument leaves interactionPoint null, and Retrofit omits a query parameter
     * whose value is null, so the request goes to bare offers. Passing a value v yields
     * offers?interactionPoint=v.
     */
    @NeedAuth
    @GET("campaign-bff-service/offers")
    suspend fun getCampaigns(@Query("interactionPoint") interactionPoint: String? = null): BaseResponse<CampaignsResponse>

    /**
     * The payload type is Any, so the reply data is not mapped to a model. Callers get no typed
     * result beyond the BaseResponse wrapper itself.
     */
    @NeedAuth
    @POST("campaign-bff-service/offers/save")
    suspend fun saveCampaign(@Body request: CampaignRequest): BaseResponse<Any>

    @NeedAuth
    @POST("campaign-bff-service/offers/member-get-member-dashboard")
    suspend fun memberGetMemberCampaign(@Body request: CampaignMemberRequest): BaseResponse<CampaignMemberResponse>

    @NeedAuth
    @POST("campaign-bff-service/offers/member-get-member-detail")
    suspend fun memberGetMemberCampaignDetail(@Body request: CampaignMemberDetailRequest): BaseResponse<CampaignMemberDetailPageResponse>

    companion object
}
