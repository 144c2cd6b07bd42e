/*
 * Holds an optional title and value, each null when not supplied.
 */
package com.dorvano.food.restaurantdetail.data.model

data class WorkingHoursResponse(
    val title: String? = null,
    val value: String? = null
)
