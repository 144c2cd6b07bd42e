/*
 * Request body that Moshi turns into JSON, carrying an account number and the new title for that
 * account.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountUpdateTitleRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
    @Json(name = "accountTitle") val accountTitle: String? = null
)
