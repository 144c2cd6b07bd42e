/*
 * Carries a savings summary from JSON: display texts beside numeric amount and average saved
 * amount, a picture URL, integer segments and an Earnings object.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

data class PromoVerseSavingResponse(
    @SerializedName("title")
    val title: String?,
    @SerializedName("amountText")
    val amountText: String?,
    @SerializedName("amount")
    val amount: Double?,
    @SerializedName("averageSavedAmountText")
    val averageSavedAmountText: String?,
    @SerializedName("averageSavedAmount")
    val averageSavedAmount: Double?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("picURL")
    val picURL: String?,
    @SerializedName("segments")
    val segments: List<@JvmSuppressWildcards Int?>?,
    @SerializedName("earnings")
    val earnings: Earnings?
) : BaseResponseModel()
