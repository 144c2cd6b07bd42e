/*
 * Wraps the restaurant list found under the JSON key restaurants.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class RestaurantsData(
    @SerializedName("restaurants")
    val restaurants: List<RestaurantItem>?
)
