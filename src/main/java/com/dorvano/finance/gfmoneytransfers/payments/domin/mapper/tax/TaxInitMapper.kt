/*
 * Builds the tax-init screen model by passing the title through and mapping each component, then
 * sorting the components by order number; a null component list stays null.
 */
package com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.tax

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.tax.TaxInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.tax.TaxInitModel

internal object TaxInitMapper : GFMapper<TaxInitResponse, TaxInitModel> {
    override fun map(response: TaxInitResponse): TaxInitModel {
        return TaxInitModel(
            response.screenTitle,
            response.components?.map {
                TaxInitComponentMapper.map(it)
            }?.sortedBy {
                // A missing order number counts as 0, so orders [2, null, 1] come out as [null, 1,
                // 2]; sortedBy is stable, so equal orders keep response order.
                it.getOrderNoValue() ?: 0
            },
        )
    }
}
