/*
 * Builds the limit-update constants model from its response. The currency symbol passes through as
 * it is, the maximum limit goes through the shared key-value mapper, and the current limit goes
 * through the balance mapper after its parts get fixed sizes.
 */
package com.dorvano.finance.gfbnpl.domain.mapper.limitupdate

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfbnpl.data.api.model.limitupdate.constants.BNPLLimitUpdateConstantsResponse
import com.dorvano.finance.gfbnpl.domain.mapper.common.BalanceMapper
import com.dorvano.finance.gfbnpl.domain.mapper.common.GenericKeyValueMapper
import com.dorvano.finance.gfbnpl.domain.model.limitupdate.BNPLLimitUpdateConstantsModel

object BNPLLimitUpdateConstantsMapper :
    GFMapper<BNPLLimitUpdateConstantsResponse, BNPLLimitUpdateConstantsModel> {
    override fun map(response: BNPLLimitUpdateConstantsResponse): BNPLLimitUpdateConstantsModel {
        return with(response) {

            val symbol = currencySymbol

            val maxLimit = maximumLimit?.let {
                GenericKeyValueMapper
                    .mapValue(it, ::identityDouble)
            }

            // Inside run the receiver is the current-limit balance, so currencySymbol and the
            // amounts below are its own fields, not the response symbol. Each part that is present
            // is copied with size 12, 12 and 14, and a missing part stays null.
            val currentLimit = currentLimit?.run {
                BalanceMapper.map(
                    copy(
                        currencySymbol = currencySymbol?.run { copy(size = 12) },
                        decimalAmount = decimalAmount?.run { copy(size = 12) },
                        integerAmount = integerAmount?.run { copy(size = 14) },
                    )
                )
            }

            BNPLLimitUpdateConstantsModel(
                inputCurrencySymbol = symbol,
                maxCreditAmount = maxLimit,
                currentLimit = currentLimit,
            )
        }
    }

    /**
     * Returns its argument unchanged, so mapValue gets a transform that keeps the Double as it is.
     */
    private fun identityDouble(value: Double?): Double? {
        return value
    }
}
