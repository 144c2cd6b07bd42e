/*
 * Passes each generated transaction model to the payment activity after setting up its views, so
 * the activity can act on the new transaction.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.donation.domain.data.GenerateTransactionModel
import kotlinx.coroutines.flow.FlowCollector

class TransactionCollector4(private val donationActivity: DonationPaymentActivity) : FlowCollector<GenerateTransactionModel> {
    override suspend fun emit(value: GenerateTransactionModel) {
        donationActivity.setupViews()
        donationActivity.onTransactionGenerated(value)
    }
}
