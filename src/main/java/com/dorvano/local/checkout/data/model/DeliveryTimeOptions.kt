/*
 * Pairs a heading with a nullable list of delivery day choices.
 */
package com.dorvano.local.checkout.data.model

data class DeliveryTimeOptions(
    val title: String?,
    val options: List<DeliveryDayOption>?
)
