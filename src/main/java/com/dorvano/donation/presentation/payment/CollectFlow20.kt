/*
 * Suspends while collecting the network-error flow; each error goes to ErrorCollector20, which
 * restores the views, makes checkout clickable again and handles the error.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.commonlibrary.model.NetworkExceptionModel
import kotlinx.coroutines.flow.Flow

class CollectFlow20(
    private val flow: Flow<NetworkExceptionModel>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        flow.collect(ErrorCollector20(paymentActivity))
    }
}
