/*
 * Loads one campaign's detail by voucher code, with an optional vehicle id and no source argument.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.domain.model.GetCampaignDetailsUIModel
import kotlinx.coroutines.flow.Flow

interface GetCampaignDetailUseCase {
    fun getCampaignDetail(
        voucherCode: String,
        vehicleId: String?,
    ): Flow<GetCampaignDetailsUIModel>
}
