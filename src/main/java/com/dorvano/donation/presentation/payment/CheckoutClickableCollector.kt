/*
 * Applies each non-null Boolean from a flow as the payment screen's checkout clickability; null
 * emissions are skipped.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutClickableCollector(val activity: DonationPaymentActivity): FlowCollector<Boolean?> {

    override suspend fun emit(value: Boolean?) {
        value?.let { activity.setCheckoutClickable(it) }
    }

}
