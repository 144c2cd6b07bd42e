/*
 * Moshi model of four required amounts for an account; JSON key balanceWithoutBlock is read into
 * usableBalance, so both names must stay linked.
 */
package com.dorvano.finance.fx.data.api.model.response

import com.squareup.moshi.Json

data class BalanceResponse(
    @Json(name = "balance")
    val balance: AmountResponse,
    @Json(name = "availableBalance")
    val availableBalance: AmountResponse,
    @Json(name = "balanceWithoutBlock")
    val usableBalance: AmountResponse,
    @Json(name = "overdraftLimit")
    val overdraftLimit: AmountResponse
)
