/*
 * Holds the courier and shop rating state for one order. Every field is nullable and defaults to
 * null, and the 0 or false defaults are applied only when the model is converted to the BO.
 */
package com.dorvano.local.rateorder.domain.model

import com.dorvano.commonlibrary.domain.model.UIModel
import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, so Gson reads and writes JSON using exactly
 * these names.
 */
data class ArtisanRateUIModel(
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
        val isShopRatable: Boolean? = null
) : UIModel
