/*
 * Converts a nullable AmountInfo into a non-null GFAmountInfo for card detail display.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.AmountInfo
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFAmountInfo

internal object AmountInfoMapper : GFMapper<AmountInfo?, GFAmountInfo> {
    override fun map(response: AmountInfo?): GFAmountInfo {
        // A null response or missing valueAmount yields null fields; amounts go through
        // GetirAmountMapper.
        return GFAmountInfo(
            keyString = response?.keyString,
            value = response?.valueAmount?.let { GetirAmountMapper.map(it) }
        )
    }
}
