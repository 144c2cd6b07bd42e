/*
 * Pairs a nullable text with a nullable icon string; both must be passed.
 */
package com.dorvano.food.restaurantdetail.data.model

data class DeliveryDisabledResponse(
    val text: String?,
    val icon: String?
)
