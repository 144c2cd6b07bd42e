/*
 * Response model for one account entry with an id, an account number, two balances, a selection
 * flag, a value and two display rows, every one nullable.
 */
package com.dorvano.finance.gfacc.account.data.api.model.qrwithdrawal.constants

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfacc.account.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * firstRow uses the nested BalanceResponse model, while secondRow is plain text. The two balances
 * are separate Doubles and neither is computed from the other here.
 */
@JsonClass(generateAdapter = true)
@StabilityInferred(parameters = 1)
data class AccountPickerResponse(
    @Json(name = "accountId")
    val accountId: String? = null,
    @Json(name = "accountNumber")
    val accountNumber: String? = null,
    @Json(name = "balance")
    val balance: Double? = null,
    @Json(name = "balanceWithoutBlock")
    val balanceWithoutBlock: Double? = null,
    @Json(name = "isSelected")
    val isSelected: Boolean? = null,
    @Json(name = "value")
    val value: String? = null,
    @Json(name = "firstRow")
    val firstRow: BalanceResponse? = null,
    @Json(name = "secondRow")
    val secondRow: String? = null
)
