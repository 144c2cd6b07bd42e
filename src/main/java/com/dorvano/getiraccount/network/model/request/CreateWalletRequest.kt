/*
 * Gson body carrying one token, serialized under the JSON key "otpValidationToken".
 */
package com.dorvano.getiraccount.network.model.request

import com.google.gson.annotations.SerializedName

data class CreateWalletRequest(
    @SerializedName("otpValidationToken") val otpValidationToken: String,
)
