/*
 * Declares the suspend calls the campaign module makes to fetch announcements, campaigns, campaign
 * details and voucher checks, each returning its raw response model. CampaignRemoteDataSourceImpl
 * supplies them by forwarding to CampaignApiService, and CampaignRepositoryImpl consumes them and
 * maps their failures to errors.
 */
package com.dorvano.moov.campaign.impl.data.remote.datasource

import com.dorvano.moov.campaign.impl.data.model.response.AnnouncementsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsInfoResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CheckVoucherResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetAnnouncementDetailResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetCampaignDetailResponse
import com.dorvano.moov.campaign.impl.domain.usecase.MarketingContentType

interface CampaignRemoteDataSource {
    suspend fun getAnnouncements(contentType: MarketingContentType): AnnouncementsResponse
    /**
     * Only voucherCode is required; vehicleId and source may be null.
     */
    suspend fun checkVoucherCode(voucherCode: String, vehicleId: String?, source: String?): CheckVoucherResponse
    suspend fun getAnnouncementDetail(announcementId: Int): GetAnnouncementDetailResponse
    suspend fun getCampaignDetail(voucherCode: String, vehicleId: String?): GetCampaignDetailResponse
    /**
     * Unlike checkVoucherCode, voucherCode is nullable here too, so every argument may be omitted.
     */
    suspend fun getCampaigns(voucherCode: String?, vehicleId: String?, source: String?): CampaignsResponse
    suspend fun getCampaignsInfo(): CampaignsInfoResponse
}
