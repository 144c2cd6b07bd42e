/*
 * Implements CampaignRemoteDataSource as a thin pass-through to the injected CampaignApiService,
 * with each method forwarding its arguments unchanged and returning the service's response as is.
 * Nothing is caught here, so HTTP and parse failures from the service reach
 * CampaignRepositoryImpl, which maps them.
 */
package com.dorvano.moov.campaign.impl.data.remote.datasource

import com.dorvano.moov.campaign.impl.data.model.response.AnnouncementsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsInfoResponse
import com.dorvano.moov.campaign.impl.data.model.response.CampaignsResponse
import com.dorvano.moov.campaign.impl.data.model.response.CheckVoucherResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetAnnouncementDetailResponse
import com.dorvano.moov.campaign.impl.data.model.response.GetCampaignDetailResponse
import com.dorvano.moov.campaign.impl.data.remote.api.CampaignApiService
import com.dorvano.moov.campaign.impl.domain.usecase.MarketingContentType
import javax.inject.Inject

class CampaignRemoteDataSourceImpl @Inject constructor(
    private val apiService: CampaignApiService
) : CampaignRemoteDataSource {
    override suspend fun getAnnouncements(contentType: MarketingContentType): AnnouncementsResponse {
        // Only the enum's value property goes to the service, not the enum itself.
        return apiService.getAnnouncements(contentType.value)
    }

    override suspend fun checkVoucherCode(
        voucherCode: String,
        vehicleId: String?,
        source: String?
    ): CheckVoucherResponse {
        // A null vehicleId or source is passed on as null, and how the request treats it depends
        // on the service's declaration.
        return apiService.checkVoucherCode(voucherCode, vehicleId, source)
    }

    override suspend fun getAnnouncementDetail(announcementId: Int): GetAnnouncementDetailResponse {
        return apiService.getAnnouncementDetail(announcementId)
    }

    override suspend fun getCampaignDetail(
        voucherCode: String,
        vehicleId: String?
    ): GetCampaignDetailResponse {
        return apiService.getCampaignDetail(voucherCode, vehicleId)
    }

    override suspend fun getCampaigns(
        voucherCode: String?,
        vehicleId: String?,
        source: String?
    ): CampaignsResponse {
        return apiService.getCampaigns(voucherCode, vehicleId, source)
    }

    override suspend fun getCampaignsInfo(): CampaignsInfoResponse {
        return apiService.getCampaignsInfo()
    }
}
