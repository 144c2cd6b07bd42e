/*
 * Holds one account's identifiers, currency display fields, default and overdraft flags, and three
 * separate balances as an immutable value.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

/**
 * Every property has a default (null, or false for the flags), so the no-argument constructor is
 * valid and readers must null-check each field.
 */
data class AccountModel(
    val accountNumber: String? = null,
    val branchCode: String? = null,
    val accountTitle: String? = null,
    val accountId: String? = null,
    val accountType: String? = null,
    val iban: String? = null,
    val currencyCode: String? = null,
    val currencySymbol: String? = null,
    val rightCurrencySymbol: String? = null,
    val uniqueAccountID: String? = null,
    val isDefault: Boolean = false,
    val balance: BalanceModel? = null,
    val availableBalance: BalanceModel? = null,
    val balanceWithoutBlock: BalanceModel? = null,
    val isOverdraft: Boolean = false,
)
