/*
 * Passes each payment state to the view model's handlePaymentState and adds no handling of its
 * own.
 */
package com.dorvano.market.feature.checkoutmvvm

import com.dorvano.market.feature.common.payment.PaymentState
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentStateCollector(private val viewModel: MarketCheckoutViewModel) :
  FlowCollector<PaymentState> {

  override suspend fun emit(value: PaymentState) = viewModel.handlePaymentState(value)
}
