/*
 * Routes each emitted Boolean to the payment activity: true runs setupObservers, false runs
 * setupViews, once for every value.
 */
package com.dorvano.donation.presentation.payment

import kotlinx.coroutines.flow.FlowCollector

class BooleanCollector18(
    private val paymentActivity: DonationPaymentActivity
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            paymentActivity.setupObservers()
        } else {
            paymentActivity.setupViews()
        }
    }
}
