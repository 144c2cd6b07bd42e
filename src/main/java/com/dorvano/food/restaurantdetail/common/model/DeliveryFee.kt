/*
 * Holds fee text and an isStruck flag, while value and freeText may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class DeliveryFee(
    val isStruck: Boolean,
    val text: String,
    val value: String?,
    val freeText: String?
)
