package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.AmountInfo
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFAmountInfo

/**
 * A null response still yields a GFAmountInfo, with title and amount both left null.
 */
internal object AmountInfoMapper : GFMapper<AmountInfo?, GFAmountInfo> {
    override fun map(response: AmountInfo?): GFAmountInfo {
        return GFAmountInfo(
            title = response?.key,
            amount = response?.value?.let { GetirAmountMapper.map(it) }
        )
    }
}
