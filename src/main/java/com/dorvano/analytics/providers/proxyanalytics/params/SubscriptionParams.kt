/*
 * Lists the analytics parameter keys for subscription events as singleton objects of a sealed
 * hierarchy, each meeting BaseParams by returning its constructor name from paramName. Because the
 * set is sealed, a when over SubscriptionParams needs no else branch, and a new key is added by
 * declaring another object with its own name string.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

sealed class SubscriptionParams(
    val name: String
) : BaseParams {

    /**
     * The object is called Subscribed but its key is is_subscribed; a data object's toString gives
     * the object name, so code that needs the key must read paramName or name.
     */
    data object Subscribed : SubscriptionParams(name = "is_subscribed") {
        override val paramName: String
            get() = name
    }

    data object SourceServiceType : SubscriptionParams(name = "source_service_type") {
        override val paramName: String
            get() = name
    }

    data object SubscriptionId : SubscriptionParams(name = "subscription_id") {
        override val paramName: String
            get() = name
    }

    data object Period : SubscriptionParams(name = "period") {
        override val paramName: String
            get() = name
    }


    data object PackagePrice : SubscriptionParams(name = "package_price") {
        override val paramName: String
            get() = name
    }

    data object Discount : SubscriptionParams(name = "discount") {
        override val paramName: String
            get() = name
    }

    data object FinalPrice : SubscriptionParams(name = "final_price") {
        override val paramName: String
            get() = name
    }

    data object Refundable : SubscriptionParams(name = "refundable") {
        override val paramName: String
            get() = name
    }

    data object CancellationReasonId : SubscriptionParams(name = "cancellation_reason_id") {
        override val paramName: String
            get() = name
    }

    data object CancellationReasonFeedback : SubscriptionParams(name = "cancellation_reason_feedback") {
        override val paramName: String
            get() = name
    }

    data object CardType : SubscriptionParams(name = "card_type") {
        override val paramName: String
            get() = name
    }
}
