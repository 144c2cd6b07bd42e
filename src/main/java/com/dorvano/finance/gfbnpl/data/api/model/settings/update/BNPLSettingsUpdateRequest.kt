/*
 * Moshi-mapped body for updating settings; each JSON key matches its property name.
 */
package com.dorvano.finance.gfbnpl.data.api.model.settings.update

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so an instance can be built with any subset set.
 */
data class BNPLSettingsUpdateRequest(
        @Json(name = "accountNumber") val accountNumber: String? = null,
        @Json(name = "statementDateDay") val statementDateDay: String? = null,
        @Json(name = "electronicStatement") val electronicStatement: Boolean? = null,
        @Json(name = "automaticLimitRaise") val automaticLimitRaise: Boolean? = null
)
