/*
 * Builds three-part amount view data (whole amount, decimal part, currency) from an optional
 * amount response, each part carrying display text and a size.
 */
package com.dorvano.finance.gfcards.domain.mapper.qrPayment

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcommon.common.data.GetirAmount
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountItemViewData
import com.dorvano.finance.gfcomponents.components.gfamount.GFAmountViewData

@StabilityInferred(parameters = 1)
object GetirAmountMapper : GFMapper<GetirAmount?, GFAmountViewData>  {

    /**
     * Every missing level falls back to empty text and size 14, whether it is the whole response,
     * one part or a single field; for example, a null response gives three empty parts, each sized
     * 14.
     */
    override fun map(response: GetirAmount?): GFAmountViewData {
        return GFAmountViewData(
            amount = GFAmountItemViewData(
                amount = response?.amount?.amount.orEmpty(),
                size = response?.amount?.size ?: 14
            ),
            decimal = GFAmountItemViewData(
                amount = response?.decimal?.amount.orEmpty(),
                size = response?.decimal?.size ?: 14,
            ),
            currency = GFAmountItemViewData(
                amount = response?.currency?.amount.orEmpty(),
                size = response?.currency?.size ?: 14,
            )
        )
    }

}
