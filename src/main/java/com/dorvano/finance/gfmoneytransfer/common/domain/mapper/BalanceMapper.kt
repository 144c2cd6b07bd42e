/*
 * Maps a balance response to BalanceModel, defaulting a missing available balance to 0.0 while the
 * formatted text and symbols stay nullable.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.BalanceResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.BalanceModel

object BalanceMapper : GFMapper<BalanceResponse, BalanceModel> {
    override fun map(response: BalanceResponse): BalanceModel = response.run {
        // Unlike AmountMapper, this keeps the right-side symbol as it arrives, without trimming it
        // or adding a space.
        BalanceModel(
            currencySymbol = currencySymbol,
            rightCurrencySymbol = rightCurrencySymbol,
            localizeKey = localizeKey,
            availableBalance = availableBalance ?: 0.0,
            formattedAvailableBalance = formattedAvailableBalance,
        )
    }
}
