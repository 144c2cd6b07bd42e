/*
 * Describes one payment option; title and imageURL default to null, and isActive defaults to true
 * when omitted.
 */
package com.dorvano.food.restaurantdetail.data.model

data class PaymentOptionsResponse(
    val title: String? = null,
    val imageURL: String? = null,
    val isActive: Boolean = true
)
