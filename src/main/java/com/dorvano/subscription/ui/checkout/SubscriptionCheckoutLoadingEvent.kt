/*
 * Two-state loading flag for checkout: Idle or Loading.
 */
package com.dorvano.subscription.ui.checkout

sealed class SubscriptionCheckoutLoadingEvent {
    object Idle : SubscriptionCheckoutLoadingEvent()
    object Loading : SubscriptionCheckoutLoadingEvent()
}
