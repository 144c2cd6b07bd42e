/*
 * Response carrying the updated title text from newTitleText, null when that key is absent.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.updatetitle

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AccountUpdateTitleResponse(
    @Json(name = "newTitleText") val newTitleText: String? = null,
)
