/*
 * Moshi request body with nullable otpId, otpKey and emailUuid, each serialized under its own
 * property name.
 */
package com.dorvano.finance.gflogin.data.api.model.request.confirmation.email

import com.squareup.moshi.Json

data class EmailVerificationVerifyCodeRequest(
    @Json(name = "otpId")
    val otpId: String?,
    @Json(name = "otpKey")
    val otpKey: String?,
    @Json(name = "emailUuid")
    val emailUuid: String?
)
