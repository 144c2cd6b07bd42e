/*
 * Handles each emitted network error on the payment activity: the views are set up again and
 * checkout made clickable before the error itself is handled.
 */
package com.dorvano.donation.presentation.payment

import com.dorvano.commonlibrary.model.NetworkExceptionModel
import kotlinx.coroutines.flow.FlowCollector

class ErrorCollector20(
    private val paymentActivity: DonationPaymentActivity
) : FlowCollector<NetworkExceptionModel> {
    override suspend fun emit(value: NetworkExceptionModel) {
        paymentActivity.setupViews()
        paymentActivity.setCheckoutClickable(true)
        paymentActivity.handleNetworkError(value)
    }
}
