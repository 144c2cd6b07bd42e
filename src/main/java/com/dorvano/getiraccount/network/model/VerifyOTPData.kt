/*
 * Gson fills this holder from an OTP verification response: success flag, token and expiry time.
 */
package com.dorvano.getiraccount.network.model

import com.google.gson.annotations.SerializedName

data class VerifyOTPData(
    @SerializedName("success") val isSuccess: Boolean,
    @SerializedName("otpVerificationToken") val otpVerificationToken: String,
    @SerializedName("expireTime") val expireTime: Long
)
