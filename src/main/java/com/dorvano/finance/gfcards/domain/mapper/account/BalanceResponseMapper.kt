/*
 * Converts a balance API response into BalanceModel: plain and formatted amounts are copied as
 * they are, and the two detailed amounts go through GetirAmountMapper.
 */
package com.dorvano.finance.gfcards.domain.mapper.account

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.account.BalanceResponse
import com.dorvano.finance.gfcards.domain.mapper.GetirAmountMapper
import com.dorvano.finance.gfcards.domain.model.account.BalanceModel

object BalanceResponseMapper : GFMapper<BalanceResponse, BalanceModel> {

    override fun map(response: BalanceResponse): BalanceModel {
        // Each detailed amount is mapped only when present and independently of the other, so a
        // response with only detailedBalance yields a model whose detailedAvailableBalance is
        // null.
        return BalanceModel(
            availableBalance = response.availableBalance,
            balance = response.balance,
            formattedAvailableBalance = response.formattedAvailableBalance,
            formattedBalance = response.formattedBalance,
            detailedBalance = response.detailedBalance
                ?.let { GetirAmountMapper.map(it) },
            detailedAvailableBalance = response.detailedAvailableBalance
                ?.let { GetirAmountMapper.map(it) }
        )
    }
}
