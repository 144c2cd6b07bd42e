/*
 * Moshi-mapped request body carrying a single type string, which defaults to null.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountselection

import com.squareup.moshi.Json

data class AccountSelectionRequest(
    @Json(name = "type") val type: String? = null
)
