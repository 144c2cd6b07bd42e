/*
 * Gson writes gsm and otp under the fixed keys given by SerializedName.
 */
package com.dorvano.getirtaxi.data.model.request

import com.google.gson.annotations.SerializedName

data class VerifyOTPBody(
    @SerializedName("gsm") var gsm: String,
    @SerializedName("otp") var otp: String
)
