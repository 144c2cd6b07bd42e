/*
 * Holds table-related analytics keys; unlike PaymentParams and SubscriptionParams, each object
 * here returns its key as a literal straight from the paramName getter.
 */
package com.dorvano.analytics.providers.proxyanalytics.params

sealed class TableParams : BaseParams {

    data object BenefitCode : TableParams() {
        override val paramName: String
            get() = "benefit_code"
    }

    data object BenefitRatio : TableParams() {
        override val paramName: String
            get() = "benefit_ratio"
    }

    data object RestaurantStatus : TableParams() {
        override val paramName: String
            get() = "restaurant_is_open"
    }

}
