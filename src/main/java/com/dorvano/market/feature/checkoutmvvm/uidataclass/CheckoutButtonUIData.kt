/*
 * Checkout button label, info and totals as nullable strings; only isEnabled is mutable,
 * defaulting to true.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class CheckoutButtonUIData(
    val buttonText: String? = null,
    val infoImageURL: String? = null,
    val infoText: String? = null,
    val totalAmount: String? = null,
    val totalStrikeAmount: String? = null,
    var isEnabled: Boolean = true
)
