package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeResponse
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel

object GetCardAccountChangeResponseMapper :
    GFMapper<GetAccountChangeResponse?, GetCardAccountChangeModel?> {
    /**
     * Unlike the other mappers here, both input and output are nullable. A null response gives a
     * null model, so callers must handle that case.
     */
    override fun map(response: GetAccountChangeResponse?) =
        response?.let {
            GetCardAccountChangeModel(
                requestIdValue = response.requestIdValue,
                pageHeaderValue = response.pageHeaderValue,
                titleValue = response.titleValue,
                infoMessageValue = response.infoMessageValue,
                itemsValue = response.itemsValue?.map { AccountChangeItemMapper.map(it) },
                selectedAccountNumberValue = response.selectedAccountNumberValue
            )
        }
}
