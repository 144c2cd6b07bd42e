/*
 * Pairs a required text with an icon string, both never null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class DeliveryDisabled(
    val text: String,
    val icon: String
)
