/*
 * Maps a complete-order response to its model, keeping only the deeplinks taken from the
 * response's first component.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.CompleteOrderResponse
import com.dorvano.finance.gfdob.domain.model.CompleteOrderModel

object CompleteOrderMapper : GFMapper<CompleteOrderResponse, CompleteOrderModel> {
    override fun map(response: CompleteOrderResponse): CompleteOrderModel {
        // A null first component skips DeeplinkObjectMapper, and orEmpty gives an empty value
        // instead.
        val deeplinkObjectList = response.component1()?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return CompleteOrderModel(deeplinkObjectList)
    }
}
