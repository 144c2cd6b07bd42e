/*
 * Builds the card account-change screen model from the API response. It accepts a nullable
 * response so callers can map an absent body directly. Items go through the item mapper, and the
 * other fields are copied.
 */
package com.dorvano.finance.gfcards.domain.mapper.getCardAccountChange

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.getCardAccountChange.GetAccountChangeResponse
import com.dorvano.finance.gfcards.domain.model.getCardAccountChange.GetCardAccountChangeModel

object GetCardAccountChangeResponseMapper :
    GFMapper<GetAccountChangeResponse?, GetCardAccountChangeModel?> {
    /**
     * A null response returns null instead of a model, which the nullable type parameters on the
     * mapper allow.
     */
    override fun map(response: GetAccountChangeResponse?) =
        response?.let {
            GetCardAccountChangeModel(
                requestId = response.requestId,
                pageHeader = response.pageHeader,
                title = response.title,
                infoMessage = response.infoMessage,
                items = response.items?.map { AccountChangeItemMapper.map(it) },
                selectedAccountNumber = response.selectedAccountNumber
            )
        }
}
