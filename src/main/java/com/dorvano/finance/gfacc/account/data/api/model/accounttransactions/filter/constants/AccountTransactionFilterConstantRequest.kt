/*
 * Request body holding one optional account number, which Moshi writes under the JSON key
 * "accountNumber".
 */
package com.dorvano.finance.gfacc.account.data.api.model.accounttransactions.filter.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With Moshi's default settings, a null accountNumber is left out of the written JSON.
 */
@StabilityInferred(parameters = 1)
@JsonClass(generateAdapter = true)
data class AccountTransactionFilterConstantRequest(
    @Json(name = "accountNumber") val accountNumber: String? = null
)
