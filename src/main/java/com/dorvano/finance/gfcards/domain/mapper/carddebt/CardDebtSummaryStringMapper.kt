/*
 * Maps a raw JSON string to a CardDebtSummaryModel in two steps. The injected GFJsonParser first
 * deserializes it into a CardDebtSummaryResponse, and CardDebtSummaryMapper then does the field
 * mapping.
 */
package com.dorvano.finance.gfcards.domain.mapper.carddebt

import com.dorvano.finance.gfbase.domain.mapper.GFMapper
import com.dorvano.finance.gfcards.data.api.model.carddebtsummary.CardDebtSummaryResponse
import com.dorvano.finance.gfcards.domain.model.carddebtsummary.CardDebtSummaryModel
import com.dorvano.finance.gfcore.manager.GFJsonParser
import javax.inject.Inject

class CardDebtSummaryStringMapper @Inject constructor(
    private val jsonParser: GFJsonParser
) :  GFMapper<String, CardDebtSummaryModel> {
    override fun map(response: String): CardDebtSummaryModel {
        // If deserialize returns null, the !! throws a NullPointerException here and
        // CardDebtSummaryMapper is not reached.
        val cardDebtSummaryResponse =
            jsonParser.deserialize(response, CardDebtSummaryResponse::class.java)!!
        return CardDebtSummaryMapper.map(cardDebtSummaryResponse)
    }
}
