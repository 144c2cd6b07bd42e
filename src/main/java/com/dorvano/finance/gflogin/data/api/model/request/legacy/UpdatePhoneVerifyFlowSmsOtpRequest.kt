/*
 * Moshi request body sending an OTP id, OTP key and identity number, all non-null.
 */
package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.squareup.moshi.Json

data class UpdatePhoneVerifyFlowSmsOtpRequest(
    @Json(name = "otpId")
    val otpId: String,

    @Json(name = "otpKey")
    val otpKey: String,

    @Json(name = "identityNumber")
    val identityNumber: String
)
