/*
 * Response model that holds one optional string.
 */
package com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json

/**
 * The JSON key "limit" fills documentSealId; an absent key leaves it null.
 */
@StabilityInferred(parameters = 1)
data class TimeDepositAgreementsResponse(
    @Json(name = "limit")
    val documentSealId: String? = null
)
