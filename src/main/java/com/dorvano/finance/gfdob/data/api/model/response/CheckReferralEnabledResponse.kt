/*
 * Maps the JSON key valid onto isEnabled, which stays null when unset.
 */
package com.dorvano.finance.gfdob.data.api.model.response

import com.squareup.moshi.Json

data class CheckReferralEnabledResponse(
    @Json(name = "valid") val isEnabled: Boolean? = null,
)
