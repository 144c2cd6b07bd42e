/*
 * Moshi request body with a required identity number and new phone number.
 */
package com.dorvano.finance.gflogin.data.api.model.request.legacy

import com.squareup.moshi.Json

data class UpdatePhoneResendFlowSmsOtpRequest(
    @Json(name = "identityNumber")
    val identityNumber: String,

    @Json(name = "newPhoneNumber")
    val newPhoneNumber: String
)
