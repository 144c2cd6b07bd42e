/*
 * Builds the all-assets view data from a possibly null total balance. With null input, currencies
 * is an empty list and each of the three balances is still a filled AmountItem from BalanceMapper,
 * with empty texts at size 0.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.TotalBalanceResponse
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetsViewData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object TotalBalanceMapper :
    GFMapper<TotalBalanceResponse, GFAllAssetsViewData> {

    override fun map(response: TotalBalanceResponse?): GFAllAssetsViewData {
        // eurBalance is placed in the other field, and balanceTitle and categories pass through as
        // given.
        return GFAllAssetsViewData(
            currencies = response?.currencies?.map { CurrencyMapper.map(it) }.orEmpty(),
            tryBalance = BalanceMapper.map(response?.tryBalance),
            usdBalance = BalanceMapper.map(response?.usdBalance),
            other = BalanceMapper.map(response?.eurBalance),
            balanceTitle = response?.balanceTitle,
            categories = response?.categories
        )
    }
}
