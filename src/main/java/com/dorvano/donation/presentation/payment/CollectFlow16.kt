/*
 * Suspends while collecting the untyped flow, passing every value to a DonationCollector16 bound
 * to the payment activity.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.Flow

class CollectFlow16(
    private val flow: Flow<Any?>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        flow.collect(DonationCollector16(paymentActivity))
    }
}
