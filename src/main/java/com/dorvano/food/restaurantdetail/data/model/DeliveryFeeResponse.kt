/*
 * Holds a required struck flag and three nullable strings, none of which has a default.
 */
package com.dorvano.food.restaurantdetail.data.model

data class DeliveryFeeResponse(
    val isStruck: Boolean,
    val text: String?,
    val value: String?,
    val freeText: String?
)
