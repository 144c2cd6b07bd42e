/*
 * Same three nullable fields as AddEmailAddressResponse, decoded from the reply to generating an
 * email verification code.
 */
package com.dorvano.finance.gflogin.data.api.model.response.confirmation.mail

import com.squareup.moshi.Json

data class EmailVerificationGenerateCodeResponse(
    @Json(name = "otpId")
    val otpId: String?,

    @Json(name = "emailUuid")
    val emailUuid: String?,

    @Json(name = "otpExpireSeconds")
    val otpExpireSeconds: Int?
)
