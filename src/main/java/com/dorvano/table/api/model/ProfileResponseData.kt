/*
 * Holds the profile payload: a name, an order count, and lists of popular restaurants and orders,
 * each element parsed into its own model.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

data class ProfileResponseData(
    @SerializedName("name")
    val name: String?,
    @SerializedName("totalOrderCount")
    val totalOrderCount: Int?,
    @SerializedName("popularRestaurants")
    val popularRestaurants: List<ProfilePopularRestaurantData>?,
    @SerializedName("orders")
    val orders: List<ProfileOrderData>?
)
