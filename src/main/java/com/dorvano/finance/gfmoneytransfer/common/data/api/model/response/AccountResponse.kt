/*
 * Holds an account as the service returns it: title, identifier, currency, favourite and overdraft
 * flags, and three balance figures.
 */
package com.dorvano.finance.gfmoneytransfer.common.data.api.model.response

import com.squareup.moshi.Json

/**
 * Every field is nullable with a null default, so a missing JSON key leaves it null and callers
 * must handle that.
 */
data class AccountResponse(
    @Json(name = "accountTitle")
    val accountTitle: String? = null,
    @Json(name = "isFavoriteAccount")
    val isFavoriteAccount: Boolean? = null,
    @Json(name = "uniqueAccountID")
    val uniqueAccountID: String? = null,
    @Json(name = "currencyCode")
    val currencyCode: String? = null,
    @Json(name = "balance")
    val balance: BalanceResponse? = null,
    @Json(name = "availableBalance")
    val availableBalance: BalanceResponse? = null,
    @Json(name = "balanceWithoutBlock")
    val balanceWithoutBlock: BalanceResponse? = null,
    @Json(name = "isOverdraft")
    val isOverdraft: Boolean? = null
)
