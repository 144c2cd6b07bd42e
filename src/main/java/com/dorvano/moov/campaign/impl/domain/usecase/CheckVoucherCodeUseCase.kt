/*
 * Exposes a voucher check as a Flow of a UI model, taking the same three arguments as the
 * repository call.
 */
package com.dorvano.moov.campaign.impl.domain.usecase

import com.dorvano.moov.campaign.impl.domain.model.CheckVoucherCodeUIModel
import kotlinx.coroutines.flow.Flow

interface CheckVoucherCodeUseCase {
    fun checkVoucherCode(
        voucherCode: String,
        vehicleId: String?,
        source: String?
    ): Flow<CheckVoucherCodeUIModel>
}
