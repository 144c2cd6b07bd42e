/*
 * Describes one payment method: nullable title and image URL, plus a required active flag.
 */
package com.dorvano.food.restaurantdetail.common.model

data class PaymentOptions(
    val title: String?,
    val imageURL: String?,
    val isActive: Boolean
)
