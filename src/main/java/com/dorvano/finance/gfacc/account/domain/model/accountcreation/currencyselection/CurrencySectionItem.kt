/*
 * One group of currencies with an optional title and interest-rate heading.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection

data class CurrencySectionItem(
    val title:String? = null,
    val interestRateTitle:String? = null,
    val currencyList:List<AccountCurrencyItem>? = null
)
