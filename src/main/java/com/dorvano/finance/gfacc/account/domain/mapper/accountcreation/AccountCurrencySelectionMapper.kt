/*
 * Builds the currency selection data by handing each currency section to CurrencySectionItemMapper
 * and copying the selected currency unchanged.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountcreation

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.currencyselection.AccountCurrencySelectionResponse
import com.dorvano.finance.gfacc.account.domain.model.accountcreation.currencyselection.AccountCurrencySelectionData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

object AccountCurrencySelectionMapper : GFMapper<AccountCurrencySelectionResponse, AccountCurrencySelectionData> {
    /**
     * A null currencySectionList stays null, since there is no empty-list fallback; mapped
     * sections keep the response order.
     */
    override fun map(response: AccountCurrencySelectionResponse) = AccountCurrencySelectionData(
        currencySectionList = response.currencySectionList?.map { CurrencySectionItemMapper.map(it) },
        selectedCurrency = response.selectedCurrency
    )
}
