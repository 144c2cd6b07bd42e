/*
 * Pairs a nullable text with an enabled flag that defaults to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class ActiveResponse(
    val text: String?,
    val isEnabled: Boolean? = null
)
