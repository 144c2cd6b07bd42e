/*
 * Builds the limit-update constants model from the response. The currency symbol and maximum limit
 * pass straight through, while the current limit goes to BalanceMapper only after its display
 * sizes are overridden.
 */
package com.dorvano.finance.gfkmh.domain.mapper.limitupdate

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfkmh.data.api.model.limitupdate.constants.KmhLimitUpdateConstantsResponse
import com.dorvano.finance.gfkmh.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfkmh.domain.model.limitupdate.KmhLimitUpdateConstantsModel

object KmhLimitUpdateConstantsMapper :
    GFMapper<KmhLimitUpdateConstantsResponse, KmhLimitUpdateConstantsModel> {
    override fun map(response: KmhLimitUpdateConstantsResponse): KmhLimitUpdateConstantsModel {
        // When currentLimit is null, the model's currentLimit is null and BalanceMapper is never
        // called. Otherwise BalanceMapper gets a copy carrying the new sizes, and any amount part
        // that is null stays null and gets no size.
        return KmhLimitUpdateConstantsModel(
            inputCurrencySymbol = response.currencySymbol,
            maxCreditAmount = response.maximumLimit,
            currentLimit = response.currentLimit?.let {
                // Display sizes: 12 for symbol and decimals, 14 for the integer part
                BalanceMapper.map(
                    it.copy(
                        currencySymbolValue = it.currencySymbolValue?.copy(sizeValue = 12),
                        integerAmountValue = it.integerAmountValue?.copy(sizeValue = 14),
                        decimalAmountValue = it.decimalAmountValue?.copy(sizeValue = 12)
                    )
                )
            }
        )
    }
}
