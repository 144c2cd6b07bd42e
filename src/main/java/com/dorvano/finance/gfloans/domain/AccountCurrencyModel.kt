/*
 * Pairs an optional currency with its list of accounts; the currency defaults to null when
 * omitted.
 */
package com.dorvano.finance.gfloans.domain

import com.dorvano.finance.gfloans.domain.model.AccountModel
import com.dorvano.finance.gfloans.domain.model.CurrencyModel

data class AccountCurrencyModel(val currencyModel: CurrencyModel? = null, val accountModels: List<AccountModel>)
