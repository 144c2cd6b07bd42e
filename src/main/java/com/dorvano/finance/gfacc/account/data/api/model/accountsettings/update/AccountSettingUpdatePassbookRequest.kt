/*
 * Request body that Moshi turns into JSON, holding an account number and an enabled flag.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountsettings.update

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Unlike the interest update request, it has no isFromProfileScreen field.
 */
@JsonClass(generateAdapter = true)
data class AccountSettingUpdatePassbookRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "isEnabled")
    val isEnabled: Boolean? = null
)
