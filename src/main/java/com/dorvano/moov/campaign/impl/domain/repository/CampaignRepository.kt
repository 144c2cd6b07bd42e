/*
 * Declares the suspend calls that fetch raw response objects for announcements, vouchers and
 * campaigns; the use case implementations call them inside a flow builder and map each response to
 * a UI model or list.
 */
package com.dorvano.moov.campaign.impl.domain.repository

import com.dorvano.moov.campaign.impl.data.model.response.AnnouncementsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsInfoResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CheckVoucherResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetAnnouncementDetailResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetCampaignDetailResponse
import com.dorvano.moov.campaign.impl.domain.usecase.MarketingContentType

interface CampaignRepository {
    suspend fun getAnnouncements(contentType: MarketingContentType): AnnouncementsResponse
    /**
     * The voucher code is required here, while the vehicle id and source may be null and are
     * passed through unchanged by the voucher use case.
     */
    suspend fun checkVoucherCode(
        voucherCode: String,
        vehicleId: String?,
        source: String?
    ): CheckVoucherResponse

    suspend fun getAnnouncementDetail(announcementId: Int): GetAnnouncementDetailResponse

    suspend fun getCampaignDetail(
        voucherCode: String,
        vehicleId: String?,
    ): GetCampaignDetailResponse

    /**
     * Unlike the check and detail calls, the voucher code itself may be null here.
     */
    suspend fun getCampaigns(
        voucherCode: String?,
        vehicleId: String?,
        source: String?
    ): CampaignsResponse

    suspend fun getCampaignsInfo(): CampaignsInfoResponse
}
