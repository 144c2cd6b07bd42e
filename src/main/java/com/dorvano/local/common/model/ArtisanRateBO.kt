/*
 * Carries shop and courier ratings, notes, ratability flags and a ratable count. Gson maps each
 * property from the JSON key in its annotation, and Serializable lets the object be written with
 * Java serialization.
 */
package com.dorvano.local.common.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ArtisanRateBO(
    @SerializedName("shopRating")
    var shopRating: Int = 0,
    @SerializedName("courierRating")
    var courierRating: Int = 0,
    @SerializedName("courierNote")
    var courierNote: String? = null,
    @SerializedName("shopNote")
    var shopNote: String? = null,
    @SerializedName("isCourierRatable")
    var isCourierRatable: Boolean = false,
    @SerializedName("isShopRatable")
    var isShopRatable: Boolean = false,
    @SerializedName("isRatable")
    var isRatable: Boolean = false,
    @SerializedName("ratableCount")
    var ratableCount: Int = 0
) : Serializable
