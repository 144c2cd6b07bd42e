/*
 * Handles the transform-basket events raised when checkout is clicked. Success saves any returned
 * order id, then either starts a BNPL checkout effect or hands off to processPaymentOrder. Error
 * and PromptError end loading and show a message, and Loading starts it.
 */
package com.dorvano.market.feature.checkoutmvvm

import androidx.lifecycle.viewModelScope
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.market.domain.model.event.TransformBasketEvent
import com.dorvano.market.feature.checkoutmvvm.event.CheckoutUiEffect
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects [TransformBasketEvent]s emitted when checkout is clicked.
 */
internal class TransformBasketCollector(
    private val model: MarketCheckoutViewModel,
    private val client: ClientBO,
) : FlowCollector<TransformBasketEvent> {
    override suspend fun emit(value: TransformBasketEvent) = onTransformBasketEvent(value)

    private suspend fun onTransformBasketEvent(event: TransformBasketEvent) {
        when (event) {
            is TransformBasketEvent.Success -> {
                // The order id is saved only when both the response and its orderId are non-null.
                event.transformBasketResponse?.orderId?.let {
                    model.currentOrderUseCase.saveOrderId(it)
                }
                // The BNPL path needs a BNPL manager, a selected BNPL payment, and no delivery
                // note. Because the tracking and effect send run in a coroutine launched on
                // viewModelScope, emit returns before they finish.
                if (model.getBnplManager() != null && model.paymentManager.isBnplPaymentSelected() && model.getDeliveryNote() == null) {
                    model.viewModelScope.launch {
                        model.bnplEventTracker.trackOpened(
                            basketId = model.orderRepository.getCurrentOrder()?.id ?: "",
                            serviceType = model.configurationRepository.getCurrentActiveService().toString(),
                            cashbackAmount = model.cashbackAmount
                        )
                        model.uiEffectChannel.send(
                            CheckoutUiEffect.MakeCheckoutWithBNPL(
                                model.amountInput,
                                event.transformBasketResponse?.transactionId ?: ""
                            )
                        )
                    }
                } else {
                    model.processPaymentOrder(client, event.transformBasketResponse)
                }
            }

            is TransformBasketEvent.Error -> {
                // Loading is ended here and for PromptError, but not on Success. A null errorCode
                // ends loading without showing an error.
                model.onLoadingEnded()
                event.errorCode?.let {
                    model.showError(it.toInt())
                }
            }

            is TransformBasketEvent.PromptError -> {
                model.onLoadingEnded()
                event.promptModel?.let {
                    model.showPrompt(it)
                }
            }

            is TransformBasketEvent.Loading -> model.onLoadingStarted()
        }
    }
}
