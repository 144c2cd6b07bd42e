/*
 * Declares a single-call contract that streams campaign UI models for an optional voucher, vehicle
 * and source.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.domain.model.CampaignsUIModel
import kotlinx.coroutines.flow.Flow

fun interface GetJustForMeUseCase {
    fun getJustForMe(voucherCode: String?, vehicleId: String?, source: String?): Flow<CampaignsUIModel>
}
