/*
 * Pairs an optional currency with a required list of account models.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.model

data class AccountCurrencyModel(
    val currencyModel: CurrencyModel? = null,
    val accountModels: List<AccountModel>,
)
