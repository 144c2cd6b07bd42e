/*
 * Request body that identifies, by accountNumber, the account whose settings are requested.
 */
package com.dorvano.finance.gfkmh.data.api.model.settings

import com.squareup.moshi.Json

data class KmhSettingsRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null
)
