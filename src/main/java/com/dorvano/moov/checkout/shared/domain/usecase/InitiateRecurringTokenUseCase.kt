package com.dorvano.moov.checkout.shared.domain.usecase

import com.dorvano.moov.checkout.shared.domain.model.MoovInitiateRecurringTokenUIModel
import kotlinx.coroutines.flow.Flow

interface InitiateRecurringTokenUseCase {
    /**
     * Starts a recurring token for the given product; the product id may be null.
     */
    fun initiateRecurringToken(productId: String?): Flow<MoovInitiateRecurringTokenUIModel>
}
