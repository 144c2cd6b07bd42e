/*
 * Pairs initialization data with a result; absent keys leave either null.
 */
package com.dorvano.donation.api.model

import com.google.gson.annotations.SerializedName

data class InitializeDonationResponse(
    @SerializedName("data") val data: InitializeDonationResponseData?,
    @SerializedName("result") val result: Result?
)
