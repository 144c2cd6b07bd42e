/*
 * Holds a minimum basket size as nullable text and value strings.
 */
package com.dorvano.food.restaurantdetail.data.model

data class MinBasketSizeResponse(
    val text: String?,
    val value: String?
)
