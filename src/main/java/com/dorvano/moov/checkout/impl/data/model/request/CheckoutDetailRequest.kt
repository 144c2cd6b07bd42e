/*
 * Holds the checkout detail request body that Gson serialises. The coupon code goes out under the
 * key "voucherCode".
 */
package com.dorvano.moov.checkout.impl.data.model.request

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except recurringTokenCardFlowActive, which callers must pass even
 * though it may be null.
 */
data class CheckoutDetailRequest(
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("packageId") val packageId: Int? = null,
    @SerializedName("priceRuleId") val priceRuleId: Int? = null,
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("voucherCode") val couponCode: String? = null,
    @SerializedName("recurringTokenCardFlowActive") val recurringTokenCardFlowActive: Boolean?,
    @SerializedName("getirMoneyPrice") val getirMoneyPrice: Double? = null,
)
