/*
 * Describes an icon by a nullable url and a non-null integer width.
 */
package com.dorvano.food.restaurantdetail.data.model

data class IconResponse(
    val url: String?,
    val width: Int
)
