/*
 * Holds the order, basket and transaction ids returned for a basket transform, on top of the
 * shared base response fields.
 */
package com.dorvano.market.api.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so the class can be built with no arguments and a missing key
 * leaves its id null.
 */
@StabilityInferred(parameters = 0)
data class TransformBasketResponse(
    @SerializedName("orderId")
    var orderId: String? = null,
    @SerializedName("basketId")
    var basketId: String? = null,
    @SerializedName("transactionId")
    var transactionId: String? = null
): BaseResponseModel()
