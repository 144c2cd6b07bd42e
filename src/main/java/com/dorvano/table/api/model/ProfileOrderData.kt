/*
 * Models one order shown on the profile, filled by Gson from JSON; every property is nullable, so
 * missing keys become null.
 */
package com.dorvano.table.api.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key restaurantImageURL maps to the property restaurantImageUrl, and discount comes as a
 * string while discountValue is a Float.
 */
data class ProfileOrderData(
    @SerializedName("orderId") val orderId: String?,
    @SerializedName("orderNumber") val orderNumber: String?,
    @SerializedName("restaurantId") val restaurantId: String?,
    @SerializedName("restaurantReferenceId") val restaurantReferenceId: String?,
    @SerializedName("cuisineReferenceIds") val cuisineReferenceIds: List<String>?,
    @SerializedName("restaurantName") val restaurantName: String?,
    @SerializedName("restaurantImageURL") val restaurantImageUrl: String?,
    @SerializedName("orderDate") val orderDate: String?,
    @SerializedName("discount") val discount: String?,
    @SerializedName("discountValue") val discountValue: Float?,
    @SerializedName("isAvailable") val isAvailable: Boolean?,
)
