/*
 * Presents a flow of remote closing-reason check responses as a flow of mapped domain models, with
 * no buffering or filtering in between.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCheckClosingReasonMappedFlow(
    private val upstream: Flow<GFRemoteData<CardClosingCheckClosingReasonResponse>>,
) : Flow<GFData<CardClosingCheckClosingReasonModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<CardClosingCheckClosingReasonModel>>) {
        // Each upstream value yields exactly one downstream value, in the same order, through a
        // new CardClosingCheckClosingReasonMappedCollector for every collect call.
        upstream.collect(CardClosingCheckClosingReasonMappedCollector(collector))
    }
}
