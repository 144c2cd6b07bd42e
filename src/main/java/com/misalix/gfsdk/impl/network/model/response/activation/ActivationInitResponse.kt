/*
 * Response parsed by Moshi with two nullable tokens, actionToken and octopusChallenge, plus a
 * non-null masked phone number and an OTP expiry in seconds.
 */
package com.misalix.gfsdk.impl.network.model.response.activation

import com.squareup.moshi.Json

data class ActivationInitResponse(
    @Json(name = "actionToken") val actionToken: String?,
    @Json(name = "octopusChallenge") val octopusChallenge: String?,
    @Json(name = "maskedPhoneNumber") val maskedPhoneNumber: String,
    @Json(name = "otpExpiryInSeconds") val otpExpiryInSeconds: Int
)
