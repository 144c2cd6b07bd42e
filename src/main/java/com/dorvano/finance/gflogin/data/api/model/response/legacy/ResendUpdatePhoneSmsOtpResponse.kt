/*
 * Models the reply to resending a phone-update OTP; every field is nullable and defaults to null.
 */
package com.dorvano.finance.gflogin.data.api.model.response.legacy

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * otpKey reads the JSON key otpId, and phoneNumber reads mobileNumber.
 */
@StabilityInferred(parameters = 1)
data class ResendUpdatePhoneSmsOtpResponse(
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int? = null,
    @Json(name = "otpId")
    val otpKey: String? = null,
    @Json(name = "mobileNumber")
    val phoneNumber: String? = null,
    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null
)
