/*
 * Wraps one card under the selectedCard key. Unlike the card's own fields, the card itself is
 * required.
 */
package com.dorvano.moov.checkout.shared.data.model.request

import com.google.gson.annotations.SerializedName

data class MoovGetRecurringTokenRequest(
    @SerializedName("selectedCard") val selectedCard: MoovCheckoutSelectedCardRequest
)
