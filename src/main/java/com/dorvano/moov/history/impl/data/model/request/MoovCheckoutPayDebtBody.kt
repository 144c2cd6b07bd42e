/*
 * Request body for paying a debt, each field written under the JSON key in its SerializedName.
 */
package com.dorvano.moov.history.impl.data.model.request

import com.dorvano.moov.checkout.shared.data.model.request.MoovCheckoutSelectedCardRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a caller can fill any subset, including the selected card and the
 * recurring-token flag.
 */
data class MoovCheckoutPayDebtBody(
    @SerializedName("rentId") val rentId: String?,
    @SerializedName("gsm") val gsm: String?,
    @SerializedName("productId") val productId: String?,
    @SerializedName("gsmCountryCode") val gsmCountryCode: String?,
    @SerializedName("selectedCard") val selectedCard: MoovCheckoutSelectedCardRequest?,
    @SerializedName("recurringTokenCardFlowActive") val recurringTokenCardFlowActive: Boolean?,
)
