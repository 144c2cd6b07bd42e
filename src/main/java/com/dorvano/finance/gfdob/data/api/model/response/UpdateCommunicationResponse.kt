/*
 * Models the JSON reply to a communication update, which Moshi reads into nullable fields.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.dorvano.finance.gfbase.data.model.Deeplink
import com.squareup.moshi.Json

/**
 * Each field defaults to null when its key is absent, and validInSeconds arrives as a string
 * rather than a number.
 */
data class UpdateCommunicationResponse(
    @Json(name = "registrationAttemptUuid")
    val registrationAttemptUuid: String? = null,
    @Json(name = "getirFinanceSessionToken")
    val getirFinanceSessionToken: String? = null,
    @Json(name = "validInSeconds")
    val validInSeconds: String? = null,
    @Json(name = "captcha")
    val captcha: String? = null,
    @Json(name = "referenceCode")
    val referenceCode: String? = null,
    @Json(name = "deeplink")
    val deeplink: Deeplink? = null
)
