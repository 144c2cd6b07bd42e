/*
 * Builds the all-assets view data from the total balance response. Each currency entry is mapped
 * with CurrencyMapper. The balances in the three fixed currencies are each mapped separately with
 * BalanceMapper, and the title and category list are passed through as they are.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.TotalBalanceResponse
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object TotalBalanceMapper :
    GFMapper<TotalBalanceResponse?, GFAllAssetsViewData> {

    /**
     * A null response still yields a full object: no currencies, three empty balances from
     * BalanceMapper, and a null title and categories.
     */
    override fun map(response: TotalBalanceResponse?): GFAllAssetsViewData {
        // The currency list goes through orEmpty and so is never null. currencyCategoryList gets
        // no such default and is null whenever the response or its list is missing.
        return GFAllAssetsViewData(
            currencyBasedTotalBalanceList = response?.currencyList?.map { CurrencyMapper.map(it) }.orEmpty(),
            totalBalanceInTry = BalanceMapper.map(response?.totalBalanceInTry),
            totalBalanceInUsd = BalanceMapper.map(response?.totalBalanceInUsd),
            totalBalanceInEur = BalanceMapper.map(response?.totalBalanceInEur),
            totalBalanceTitle = response?.totalBalanceTitle,
            currencyCategoryList = response?.currencyCategoryList
        )
    }
}
