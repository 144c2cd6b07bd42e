/*
 * Request body model carrying one nullable account number as accountNumber; @JsonClass has Moshi
 * codegen build its adapter.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class QRWithdrawalConstantsRequest(
    @Json(name = "accountNumber")
    val accountNumber: String? = null
)
