/*
 * Describes an available balance; only availableBalance lacks a default, so callers must supply
 * it.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class BalanceModel(
    val currencySymbol: String? = null,
    val rightCurrencySymbol: String? = null,
    val localizeKey: String? = null,
    val availableBalance: Double,
    val formattedAvailableBalance: String? = null
)
