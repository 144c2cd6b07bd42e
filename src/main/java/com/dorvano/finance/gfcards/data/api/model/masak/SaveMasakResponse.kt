/*
 * Moshi reads this reply into a request id and a nullable list of AccountResponse entries.
 */
package com.dorvano.finance.gfcards.data.api.model.masak

import com.dorvano.finance.gfcards.data.api.model.account.AccountResponse
import com.squareup.moshi.Json

data class SaveMasakResponse(
    @Json(name = "requestId") val requestId: String?,
    @Json(name = "accountList") val accountList: List<AccountResponse>?
)
