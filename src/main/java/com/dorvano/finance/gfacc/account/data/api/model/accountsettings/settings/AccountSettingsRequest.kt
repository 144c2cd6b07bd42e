/*
 * Moshi request body with one optional account number, written under the JSON key accountNumber.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.settings

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountSettingsRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
)
