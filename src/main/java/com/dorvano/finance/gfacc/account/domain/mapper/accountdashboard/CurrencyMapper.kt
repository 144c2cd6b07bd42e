/*
 * Maps one currency entry of the total balance into an asset item. The code defaults to empty text
 * and the percentage to 0.0. Each amountMap value goes through BalanceMapper under its original
 * key, and a missing map stays null.
 */
package com.dorvano.finance.gfacc.account.domain.mapper.accountdashboard

import com.dorvano.finance.gfacc.account.data.api.model.accountdashboard.CurrencyResponse
import com.dorvano.finance.gfacc.account.domain.model.accountdashboard.GFAllAssetItemViewData
import com.dorvano.finance.gfbase.domain.mapper.GFMapper

internal object CurrencyMapper : GFMapper<CurrencyResponse, GFAllAssetItemViewData> {
    override fun map(response: CurrencyResponse): GFAllAssetItemViewData {
        return GFAllAssetItemViewData(
            currencyCode = response.currencyCode.orEmpty(),
            currencyBasedTotalBalance = response.amountMap?.mapValues { BalanceMapper.map(it.value) },
            percentage = response.percentage ?: 0.0
        )
    }
}
