/*
 * Holds required type and index integers plus an optional text that defaults to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class CategoryPickerResponse(
    val type: Int,
    val index: Int,
    val text: String? = null
)
