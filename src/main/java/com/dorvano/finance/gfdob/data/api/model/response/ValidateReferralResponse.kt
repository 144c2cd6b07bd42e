/*
 * Holds a referral check result that Moshi parses from JSON.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

/**
 * The message property reads the errorMessage key.
 */
data class ValidateReferralResponse(
    @Json(name = "isValid")
    val isValid: Boolean? = null,
    @Json(name = "errorMessage")
    val message: String? = null
)
