/*
 * Request body carrying delivery coordinates plus integer delivery and category types, serialized
 * by Gson under identical JSON keys.
 */
package com.dorvano.getirfood.api.model

import com.google.gson.annotations.SerializedName

data class FoodCheckoutPromotionRequest(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lon")
    val lon: Double,
    @SerializedName("deliveryType")
    val deliveryType: Int,
    @SerializedName("categoryType")
    val categoryType: Int
)
