/*
 * Pairs a required icon string with required text; neither may be null.
 */
package com.dorvano.food.restaurantdetail.common.model

data class SubInfo(
    val icon: String,
    val text: String
)
