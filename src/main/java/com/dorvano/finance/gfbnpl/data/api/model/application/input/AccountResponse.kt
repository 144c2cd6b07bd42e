/*
 * Moshi model for one account entry: tag, number, balance, available balance and a selected flag.
 * Every field is nullable with a null default, so a missing JSON key leaves it null.
 */
package com.dorvano.finance.gfbnpl.data.api.model.application.input

import com.dorvano.finance.gfbnpl.data.api.model.common.BalanceResponse
import com.squareup.moshi.Json

data class AccountResponse(
    @Json(name = "accountTag") val accountTag: String? = null,
    @Json(name = "accountNumber") val accountNumber : String? = null,
    @Json(name = "balance") val balance : BalanceResponse? = null,
    @Json(name = "availableBalance") val availableBalance : BalanceResponse? = null,
    @Json(name = "isSelected") val isSelected: Boolean? = null
)
