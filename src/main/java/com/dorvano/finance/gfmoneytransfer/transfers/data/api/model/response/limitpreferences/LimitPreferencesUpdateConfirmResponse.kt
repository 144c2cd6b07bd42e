/*
 * Moshi model of the reply to confirming a limit update, holding the OTP step's expiry in seconds,
 * title, phone number, explanation, and whether to show the SMS OTP.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.limitpreferences

import com.squareup.moshi.Json

/**
 * Each property defaults to null, so a reply without these keys decodes with those values null.
 */
data class LimitPreferencesUpdateConfirmResponse(
    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int? = null,
    @Json(name = "otpVerificationTitle")
    val otpVerificationTitle: String? = null,
    @Json(name = "otpVerificationPhoneNumber")
    val otpVerificationPhoneNumber: String? = null,
    @Json(name = "otpVerificationExplanation")
    val otpVerificationExplanation: String? = null,
    @Json(name = "showSmsOtp")
    val showSmsOtp: Boolean? = null
)
