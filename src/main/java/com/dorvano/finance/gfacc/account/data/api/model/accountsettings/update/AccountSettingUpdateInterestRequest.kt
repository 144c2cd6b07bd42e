/*
 * Request body that Moshi turns into JSON, holding an account number, an enabled flag and an
 * isFromProfileScreen flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field defaults to null, and Moshi leaves null fields out of the JSON unless the adapter is
 * set to write nulls.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingUpdateInterestRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null,
    @Json(name = "isFromProfileScreen")
    val isFromProfileScreen: Boolean? = null
)
