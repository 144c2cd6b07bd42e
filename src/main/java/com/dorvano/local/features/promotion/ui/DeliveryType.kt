/*
 * Pairs two icon strings that describe a delivery type; either one may be null.
 */
package com.dorvano.local.features.promotion.ui

data class DeliveryType(
    val icon: String?,
    val tinyIcon: String?
)
