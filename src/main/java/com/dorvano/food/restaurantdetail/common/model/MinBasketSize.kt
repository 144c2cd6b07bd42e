/*
 * Pairs a required display text with an optional value that may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class MinBasketSize(
    val text: String,
    val value: String?
)
