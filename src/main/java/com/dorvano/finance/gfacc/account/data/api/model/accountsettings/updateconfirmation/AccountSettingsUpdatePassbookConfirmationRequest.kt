/*
 * Request body that Moshi turns into JSON, matching the interest confirmation request in its
 * fields and JSON keys.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable, so either can be left out.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingsUpdatePassbookConfirmationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null
)
