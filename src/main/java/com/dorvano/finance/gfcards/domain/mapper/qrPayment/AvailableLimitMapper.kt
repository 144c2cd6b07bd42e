/*
 * Converts an AvailableLimit response into the domain AvailableLimitModel by passing its four
 * fields positionally.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.AvailableLimit
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.AvailableLimitModel

@StabilityInferred(parameters = 1)
object AvailableLimitMapper : GFMapper<AvailableLimit?, AvailableLimitModel>  {
    /**
     * A null response is allowed: each safe call then yields null, so the model carries four nulls
     * instead of throwing.
     */
    override fun map(response: AvailableLimit?): AvailableLimitModel {
        return AvailableLimitModel(
            response?.availableBalance,
            response?.currencySymbol,
            response?.formattedAvailableBalance,
            response?.formattedAvailableBalanceWithOverdraft
        )
    }

}
