/*
 * Contract for making a purchase from checkout parameters and reporting purchase response events.
 */
package com.dorvano.donation.domain

import com.dorvano.common.api.request.PurchaseCheckoutParams
import com.dorvano.donation.domain.data.responseevents.checkout.ResponseEventMakePurchase
import kotlinx.coroutines.flow.Flow

interface MakePurchaseUseCase {
    /**
     * Emitted events may be null.
     */
    fun makePurchase(params: PurchaseCheckoutParams): Flow<ResponseEventMakePurchase?>
}
