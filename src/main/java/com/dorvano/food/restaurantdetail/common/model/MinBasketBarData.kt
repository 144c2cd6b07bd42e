/*
 * Holds display values for a progress bar: two colors, percentage, texts, icon, flag; everything
 * defaults to empty, zero or false.
 */
package com.dorvano.food.restaurantdetail.common.model

data class MinBasketBarData(
    val mainBarColor: String = "",
    val subBarColor: String = "",
    val percentage: Int = 0,
    val text: String = "",
    val missingAmount: String = "",
    val icon: String = "",
    val overMinBasketSize: Boolean = false
)
