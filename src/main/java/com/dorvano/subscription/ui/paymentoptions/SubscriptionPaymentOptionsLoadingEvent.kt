/*
 * Two-state loading flag for the payment-options screen: idle or loading.
 */
package com.dorvano.subscription.ui.paymentoptions

sealed class SubscriptionPaymentOptionsLoadingEvent {
    object Idle : SubscriptionPaymentOptionsLoadingEvent()
    object Loading : SubscriptionPaymentOptionsLoadingEvent()
}
