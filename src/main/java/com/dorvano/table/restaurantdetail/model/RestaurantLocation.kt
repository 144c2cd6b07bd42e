/*
 * Value type pairing an address with latitude and longitude coordinates.
 */
package com.dorvano.table.restaurantdetail.model

data class RestaurantLocation(
    val address: String,
    val lat: Double,
    val lon: Double,
)
