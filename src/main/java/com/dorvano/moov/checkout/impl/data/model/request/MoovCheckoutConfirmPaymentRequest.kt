/*
 * Carries the fields of a checkout payment confirmation as one immutable value, with each property
 * written under the JSON key named in its SerializedName annotation. Callers set only the values
 * they know, and the rest fall back to their defaults.
 */
package com.dorvano.moov.checkout.impl.data.model.request

import com.dorvano.moov.checkout.shared.data.model.request.MoovCheckoutSelectedCardRequest
import com.dorvano.moov.core.api.data.model.request.MoovSupportedFeaturesRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null except two: isStartedWithRouteSuggestion defaults to false, and
 * installmentCount is non-null and defaults to 1. The addressId property is written under the key
 * "addressID", so renaming the property leaves the JSON key as it is.
 */
data class MoovCheckoutConfirmPaymentRequest(
    @SerializedName("rentId") val rentId: String? = null,
    @SerializedName("vehicleId") val vehicleId: String? = null,
    @SerializedName("packageId") val packageId: Int? = null,
    @SerializedName("priceRuleId") val priceRuleId: Int? = null,
    @SerializedName("voucherCode") val voucherCode: String? = null,
    @SerializedName("gsm") val gsm: String? = null,
    @SerializedName("productId") val productId: String? = null,
    @SerializedName("paymentType") val paymentType: Int? = null,
    @SerializedName("billingAddress") val billingAddress: String? = null,
    @SerializedName("addressID") val addressId: String? = null,
    @SerializedName("countryCode") val countryCode: String? = null,
    @SerializedName("gsmCountryCode") val gsmCountryCode: String? = null,
    @SerializedName("selectedCard") val selectedCard: MoovCheckoutSelectedCardRequest? = null,
    @SerializedName("recurringTokenCardFlowActive") val recurringTokenCardFlowActive: Boolean? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null,
    @SerializedName("isStartedWithRouteSuggestion") val isStartedWithRouteSuggestion: Boolean? = false,
    @SerializedName("installmentCount") val installmentCount: Int = 1,
    @SerializedName("supportedFeatures") val supportedFeatures: MoovSupportedFeaturesRequest? = null
)
