/*
 * Pairs nullable info text with an icon string; a plain class, not Parcelable.
 */
package com.dorvano.market.feature.checkoutmvvm.uidataclass

data class PaymentMethodInfoUIData(
    val info: String?,
    val icon: String?
)
