/*
 * Moshi request body sending a single referral code to be validated.
 */
package com.dorvano.finance.gfdob.data.api.model.request

import com.squareup.moshi.Json

data class ValidateReferralRequest(
    @Json(name = "code")
    val code: String
)
