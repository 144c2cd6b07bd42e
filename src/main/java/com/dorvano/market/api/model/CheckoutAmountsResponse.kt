/*
 * Gson-mapped response with checkout totals: bag usage, amount components, per-method amounts as
 * strings, charge amount, selected promo ids, delivery-fee figures and payment info, built on the
 * shared base response.
 */
package com.dorvano.market.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, but amountLeftForDeliveryFee and deliveryFee have no default, so Kotlin
 * callers must pass them; Gson leaves any missing key null.
 */
data class CheckoutAmountsResponse(
        @SerializedName(value = "bagUsage") var bagUsage: BagUsage? = null,
        @SerializedName(value = "components") var components: Components? = null,
        @SerializedName(value = "masterPassAmount") var masterPassAmount: String? = null,
        @SerializedName(value = "bnplAmount") var bnplAmount: String? = null,
        @SerializedName(value = "chargeAmount") var chargeAmount: Double? = null,
        @SerializedName(value = "selectedPromoIds") var selectedPromoIds: ArrayList<String>? = null,
        @SerializedName(value = "amountLeftForDeliveryFee") var amountLeftForDeliveryFee: Double?,
        @SerializedName(value = "deliveryFee") var deliveryFee: Double?,
        @SerializedName(value = "paymentInfo") var paymentInfo: PaymentInfo? = null
) : BaseResponseModel()
