/*
 * Builds ConfirmOfferModel from the deeplinks in the confirm-offer response's first component.
 */
package com.dorvano.finance.gfdob.domain.mapper

import com.dorvano.finance.gfbase.domain.mapper.DeeplinkObjectMapper
import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfdob.data.api.model.response.ConfirmOfferResponse
import com.dorvano.finance.gfdob.domain.model.ConfirmOfferModel

object ConfirmOfferMapper : GFMapper<ConfirmOfferResponse, ConfirmOfferModel> {
    override fun map(response: ConfirmOfferResponse): ConfirmOfferModel {
        // component1() is positional, so the response's property order decides what is read; a
        // null value becomes an empty value through orEmpty.
        val deeplinkObjectList = response.component1()?.let { DeeplinkObjectMapper.map(it) }.orEmpty()
        return ConfirmOfferModel(deeplinkObjectList)
    }
}
