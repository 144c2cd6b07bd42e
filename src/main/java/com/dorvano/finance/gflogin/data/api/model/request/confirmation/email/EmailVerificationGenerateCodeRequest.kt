/*
 * Moshi request body carrying only a nullable emailUuid field.
 */
package com.dorvano.finance.gflogin.data.api.model.request.confirmation.email

import com.squareup.moshi.Json

data class EmailVerificationGenerateCodeRequest(
    @Json(name = "emailUuid")
    val emailUuid: String?
)
