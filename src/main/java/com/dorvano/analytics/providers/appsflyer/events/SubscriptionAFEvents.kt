/*
 * Subscription event names kept in the sealed class's constructor parameter name. Each data object
 * passes its own label, and its eventName getter returns that value, so name and eventName always
 * match.
 */
package com.dorvano.analytics.providers.appsflyer.events

sealed class SubscriptionAFEvents(val name: String) : AFEventsBase {
    /**
     * These labels use spaces and capitals, unlike the snake_case strings in the other event
     * groups.
     */
    data object SubscriptionStartClicked : SubscriptionAFEvents("Start Subscription Clicked") {
        override val eventName: String get() = name
    }
    data object SubscriptionCheckoutStarted : SubscriptionAFEvents("Subscription Checkout Started") {
        override val eventName: String get() = name
    }
    data object SubscriptionCompleted : SubscriptionAFEvents("Subscription Completed") {
        override val eventName: String get() = name
    }
    data object SubscriptionCancelled : SubscriptionAFEvents("Subscription Cancelled") {
        override val eventName: String get() = name
    }
    data object SubscriptionRenewedSubscription : SubscriptionAFEvents("Subscription Renewed") {
        override val eventName: String get() = name
    }
}
