/*
 * Holds the minimum-basket bar state; every field has a default, so a no-argument instance has
 * empty strings, a percentage of zero and overMinBasketSize false.
 */
package com.dorvano.food.restaurantdetail.data.model

data class MinBasketBarDataResponse(
    val mainBarColor: String = "",
    val subBarColor: String = "",
    val percentage: Int = 0,
    val text: String = "",
    val missingAmount: String = "",
    val icon: String = "",
    val overMinBasketSize: Boolean = false
)
