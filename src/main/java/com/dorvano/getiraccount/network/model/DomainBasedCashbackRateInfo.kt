/*
 * Carries four optional rate info texts, each mapped from its own JSON key, and is Java
 * Serializable so it can travel in serialized form.
 */
package com.dorvano.getiraccount.network.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class DomainBasedCashbackRateInfo(
    @SerializedName("getir10") val getirRateInfoText: String?,
    @SerializedName("getirFood") val getirFoodRateInfoText: String?,
    @SerializedName("getirWater") val getirWaterRateInfoText: String?,
    @SerializedName("getirMore") val getirMoreRateInfoText: String?,
) : Serializable
