/*
 * Converts a nullable SingleVirtual response into a nullable GFSingleVirtual, passing the money
 * fields through GetirAmountMapper and AmountInfoMapper and splitting statementDate into its key,
 * used as the title, and its value, used as the date.
 */
package com.dorvano.finance.gfcards.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.cards.SingleVirtual
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitem.GFSingleVirtual

object SingleVirtualMapper : GFMapper<SingleVirtual?, GFSingleVirtual?> {

    override fun map(response: SingleVirtual?): GFSingleVirtual? {
        // A null response gives null, and any null nested field becomes a null property.
        return response?.let {
            GFSingleVirtual(
                getirAmount = response.getirMoney?.let { GetirAmountMapper.map(it) },
                totalLimit = response.totalLimit?.let { AmountInfoMapper.map(it) },
                statementDate = response.statementDate?.value,
                statementDateTitle = response.statementDate?.key,
            )
        }
    }
}
