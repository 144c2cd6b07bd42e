/*
 * Carries the subscription page payload: nested price figures plus an optional top image URL,
 * which Gson reads from the JSON keys price and topImageUrl.
 */
package com.dorvano.subscription.data.model.response.core

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.google.gson.annotations.SerializedName

data class SubscriptionPageInfoResponse(
    @SerializedName("price")
    var priceInfo: SubscriptionPriceInfoResponse,
    @SerializedName("topImageUrl")
    val topImageURL: String?,
) : ResponseModel
