/*
 * Contract that takes a checkout pay-debt request body and returns a flow of optional alert
 * models.
 */
package com.dorvano.moov.history.impl.domain.usecase

import com.dorvano.moov.core.domain.model.MoovAlertUIModel
import com.dorvano.moov.history.impl.data.model.request.MoovCheckoutPayDebtBody
import kotlinx.coroutines.flow.Flow

internal interface PayDebtUseCase {
    /**
     * Emitted values may be null, so collectors must handle a missing alert.
     */
    fun payDebt(body: MoovCheckoutPayDebtBody): Flow<MoovAlertUIModel?>
}
