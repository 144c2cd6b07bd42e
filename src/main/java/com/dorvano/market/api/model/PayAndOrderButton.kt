/*
 * Holds the button text, info text, info image URL, and total and struck amounts as strings, each
 * defaulting to null.
 */
package com.dorvano.market.api.model

import com.google.gson.annotations.SerializedName

/**
 * The property infoImageURL reads the key infoImageUrl.
 */
data class PayAndOrderButton(
    @SerializedName("buttonText")
    val buttonText: String? = null,
    @SerializedName("infoImageUrl")
    val infoImageURL: String? = null,
    @SerializedName("infoText")
    val infoText: String? = null,
    @SerializedName("totalAmount")
    val totalAmount: String? = null,
    @SerializedName("totalStrikeAmount")
    val totalStrikeAmount: String? = null
)
