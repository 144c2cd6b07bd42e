/*
 * Holds the OTP send result, made up of a success flag, an expiry time and a token, read from
 * JSON.
 */
package com.dorvano.getiraccount.network.model

import com.google.gson.annotations.SerializedName

data class SendOTPData(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("expireTime") val expireTime: Long,
    @SerializedName("otpToken") val otpToken: String
)
