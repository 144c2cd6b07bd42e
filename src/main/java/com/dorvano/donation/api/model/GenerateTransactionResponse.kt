/*
 * Pairs generated transaction data with a result; either may be null.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class GenerateTransactionResponse(
    @SerializedName("data") val data: GenerateTransactionData?,
    @SerializedName("result") val result: Result?
)
