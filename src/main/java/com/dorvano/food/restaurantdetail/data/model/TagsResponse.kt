/*
 * Carries three required color strings, while icon, text and nested infoData default to null.
 */
package com.dorvano.food.restaurantdetail.data.model

data class TagsResponse(
    val icon: IconResponse? = null,
    val text: String? = null,
    val textColor: String,
    val backgroundColor: String,
    val borderColor: String,
    val infoData: TagInfoDataResponse? = null
)
