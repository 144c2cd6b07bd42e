/*
 * Suspends while collecting the Boolean flow, so every value triggers BooleanCollector18's
 * observer-or-view setup on the activity.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.Flow

class CollectFlow18(
    private val flow: Flow<Boolean>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        flow.collect(BooleanCollector18(paymentActivity))
    }
}
