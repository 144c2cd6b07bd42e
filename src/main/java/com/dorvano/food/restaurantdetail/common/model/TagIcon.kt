/*
 * Holds a nullable icon URL alongside a non-null integer width.
 */
package com.dorvano.food.restaurantdetail.common.model

data class TagIcon(
    val url: String?,
    val width: Int
)
