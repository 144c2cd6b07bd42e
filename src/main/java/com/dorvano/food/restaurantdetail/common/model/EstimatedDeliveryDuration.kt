/*
 * Three non-null strings named text, title and value.
 */
package com.dorvano.food.restaurantdetail.common.model

data class EstimatedDeliveryDuration(
    val text: String,
    val title: String,
    val value: String
)
