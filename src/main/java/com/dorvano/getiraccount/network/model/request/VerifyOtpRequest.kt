/*
 * Gson writes passCode under the lowercase JSON key "passcode", while otpToken keeps its name.
 */
package com.dorvano.getiraccount.network.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOtpRequest(
    @SerializedName(value = "otpToken") val otpToken: String,
    @SerializedName(value = "passcode") val passCode: String,
)
