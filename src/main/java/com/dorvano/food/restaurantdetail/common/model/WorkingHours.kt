/*
 * A title and value pair for one working-hours row.
 */
package com.dorvano.food.restaurantdetail.common.model

data class WorkingHours(
    val title: String,
    val value: String
)
