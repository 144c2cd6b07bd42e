/*
 * Suspends while collecting the donation-model flow; each emitted model goes to ModelCollector2,
 * which sets up the views and then binds that model.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.donation.domain.data.InitializeDonationModel
import kotlinx.coroutines.flow.Flow

class CollectFlow2(
    private val flow: Flow<InitializeDonationModel>,
    private val paymentActivity: DonationPaymentActivity
) {
    suspend fun run() {
        flow.collect(ModelCollector2(paymentActivity))
    }
}
