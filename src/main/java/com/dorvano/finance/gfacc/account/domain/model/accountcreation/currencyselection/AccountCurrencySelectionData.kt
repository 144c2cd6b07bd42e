/*
 * Currency selection state: optional grouped currency sections and the selected currency string.
 */
package com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection

data class AccountCurrencySelectionData(
    val currencySectionList: List<CurrencySectionItem>? = null,
    val selectedCurrency : String? = null
)
