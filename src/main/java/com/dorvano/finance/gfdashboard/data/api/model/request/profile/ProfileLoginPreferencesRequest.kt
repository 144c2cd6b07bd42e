/*
 * Login preferences request body with a required integer lt and an optional nested
 * OptionalValidityPeriod.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class ProfileLoginPreferencesRequest(
    @Json(name = "lt")
    val lt: Int,
    @Json(name = "optionalValidityPeriod")
    val optionalValidityPeriod: OptionalValidityPeriod?,
)
