/*
 * Request body that Moshi turns into JSON, holding an account number and an enabled flag under the
 * same keys as the update requests.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.updateconfirmation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields are nullable and default to null.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingsUpdateInterestConfirmationRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null
)
