/*
 * Applies each emitted donation model to the payment activity, first setting up its views and then
 * binding that model's data.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.donation.domain.data.InitializeDonationModel
import kotlinx.coroutines.flow.FlowCollector

class ModelCollector2(
    private val paymentActivity: DonationPaymentActivity
) : FlowCollector<InitializeDonationModel> {
    override suspend fun emit(value: InitializeDonationModel) {
        paymentActivity.setupViews()
        paymentActivity.bindDonationData(value)
    }
}
