/*
 * Groups four required non-null strings: title, description, icon and button text.
 */
package com.dorvano.food.restaurantdetail.data.model

data class TagInfoDataResponse(
    val buttonText: String,
    val description: String,
    val icon: String,
    val title: String
)
