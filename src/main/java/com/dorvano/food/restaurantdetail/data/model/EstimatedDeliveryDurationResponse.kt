/*
 * Carries a delivery-duration entry; every field is nullable, so absent values arrive as null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class EstimatedDeliveryDurationResponse(
    val text: String?,
    val title: String?,
    val value: String?
)
