/*
 * Declares the Retrofit endpoints of the marketing backend: voucher check, campaign list, campaign
 * detail, campaign info and announcements. Each method suspends until the body is parsed into its
 * response type. A non-success HTTP status surfaces as an exception thrown from the call.
 */
package com.dorvano.moov.campaign.impl.data.remote.api

import com.dorvano.moov.campaign.impl.data.model.response.AnnouncementsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsInfoResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CheckVoucherResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetAnnouncementDetailResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetCampaignDetailResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL and
 * drops any path the base URL has.
 */
interface CampaignApiService {
    /**
     * Retrofit leaves a null query parameter out of the URL, so vehicleId and source are sent only
     * when given, while voucherCode is always sent.
     */
    @GET("/marketing/check-voucher")
    suspend fun checkVoucherCode(
        @Query("voucherCode") voucherCode: String,
        @Query("vehicleId") vehicleId: String?,
        @Query("source") source: String?
    ): CheckVoucherResponse

    /**
     * Unlike the voucher check, voucherCode may be null here, in which case it is omitted from the
     * query.
     */
    @GET("/marketing/campaigns")
    suspend fun getCampaigns(
        @Query("voucherCode") voucherCode: String?,
        @Query("vehicleId") vehicleId: String?,
        @Query("source") source: String?
    ): CampaignsResponse

    @GET("/marketing/campaign-detail")
    suspend fun getCampaignDetail(
        @Query("voucherCode") voucherCode: String,
        @Query("vehicleId") vehicleId: String?
    ): GetCampaignDetailResponse

    @GET("/marketing/campaigns/info")
    suspend fun getCampaignsInfo(): CampaignsInfoResponse

    @GET("/marketing/announcements")
    suspend fun getAnnouncements(
        @Query("contentType") contentType: String
    ): AnnouncementsResponse

    /**
     * The id is written into the path as decimal text; for example, 42 gives
     * /marketing/announcements/42.
     */
    @GET("/marketing/announcements/{id}")
    suspend fun getAnnouncementDetail(
        @Path(value = "id") announcementId: Int
    ): GetAnnouncementDetailResponse
}
