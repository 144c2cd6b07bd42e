/*
 * Maps an amount response to AmountModel, turning a missing amount into 0.0 and a missing
 * formatted amount into an empty string.
 */
package com.dorvano.finance.gfmoneytransfer.common.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.AmountResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.AmountModel

object AmountMapper : GFMapper<AmountResponse, AmountModel> {
    override fun map(response: AmountResponse): AmountModel {
        return response.run {
            // The right-side symbol is trimmed and prefixed with one space, so "EUR " becomes "
            // EUR".
            AmountModel(
                amount = amount ?: 0.0,
                formattedAmount = formattedAmount.orEmpty(),
                currencySymbol = currencySymbol,
                rightCurrencySymbol = rightCurrencySymbol?.let { " ${it.trim()}" },
            )
        }
    }
}
