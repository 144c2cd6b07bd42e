/*
 * Gson model of a rating-state reply that implements ResponseModel: one optional nested
 * ArtisanRating carrying courier and shop scores, rating dates, chip lists, a ratable count and
 * ratable flags. Every field is nullable and defaults to null, so any JSON key that is absent
 * leaves its field null.
 */
package com.dorvano.local.rateorder.data.model.response

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

/**
 * The JSON key artisanRatingObj is read into artisanRatingObject, which stays null when that key
 * is absent.
 */
data class ArtisanRateResponse(
    @SerializedName("artisanRatingObj")
    val artisanRatingObject: ArtisanRating? = null
) : ResponseModel {

    data class ArtisanRating(
        @SerializedName("courierRating")
        val courierRating: Int? = null,
        @SerializedName("courierRateDate")
        val courierRateDate: String? = null,
        @SerializedName("isCourierRatable")
        val isCourierRatable: Boolean? = null,
        @SerializedName("isRatable")
        val isRatable: Boolean? = null,
        @SerializedName("ratableCount")
        val ratableCount: Int? = null,
        @SerializedName("shopRating")
        val shopRating: Int? = null,
        @SerializedName("shopRateDate")
        val shopRateDate: String? = null,
        @SerializedName("isShopRatable")
        val isShopRatable: Boolean? = null,
        @SerializedName("shopChips")
        val shopChips: List<String>? = null,
        @SerializedName("courierChips")
        val courierChips: List<String>? = null
    )
}
