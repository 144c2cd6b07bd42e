/*
 * Maps the reply that starts a confirmation: the two tokens may be null, while the masked phone
 * number and OTP lifetime in seconds are non-null.
 */
package com.misalix.gfsdk.impl.network.model.response.confirmation

import com.squareup.moshi.Json

data class ConfirmationInitResponse(
    @Json(name = "mfaToken")
    val mfaToken: String?,
    @Json(name = "octopusChallenge")
    val octopusChallenge: String?,

    @Json(name = "maskedPhoneNumber")
    val maskedPhoneNumber: String,

    @Json(name = "otpExpiryInSeconds")
    val otpExpiryInSeconds: Int

)
