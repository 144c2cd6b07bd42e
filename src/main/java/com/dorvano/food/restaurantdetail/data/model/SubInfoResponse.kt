/*
 * Pairs an optional icon string with optional text, both defaulting to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class SubInfoResponse(
    val icon: String? = null,
    val text: String? = null
)
