/*
 * Moshi request body whose single optional field is written under the key accountNumber.
 */
package com.dorvano.finance.gfacc.account.data.api.model.passbook

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickersRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null,
)
