/*
 * Carries a period and a type code, both as nullable strings.
 */
package com.dorvano.subscription.data.model.request.checkout

data class SubscriptionCheckoutBody(
    var period : String?,

    var typeCode : String?
)
