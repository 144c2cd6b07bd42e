/*
 * Moshi JSON body with one optional accountNumber string, null by default.
 */
package com.dorvano.finance.gfbnpl.data.api.model.settings

import com.squareup.moshi.Json

data class BNPLSettingsRequest(
        @Json(name = "accountNumber")
        val accountNumber: String? = null,
)
