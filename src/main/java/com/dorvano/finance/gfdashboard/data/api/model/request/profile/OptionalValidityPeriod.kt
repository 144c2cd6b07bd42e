/*
 * Nullable unit and integer value, nested in ProfileLoginPreferencesRequest as its validity
 * period.
 */
package com.dorvano.finance.gfdashboard.data.api.model.request.profile

import com.squareup.moshi.Json

data class OptionalValidityPeriod(
    @Json(name = "unit")
    val unit: String?,
    @Json(name = "value")
    val value: Int?,
)
