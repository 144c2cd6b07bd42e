/*
 * Maps a flow of raw closing reason check responses into remote data lazily, collecting the source
 * through the matching mapping collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingCheckClosingReasonResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCheckClosingReasonMappedFlow(private val flow: Flow<BaseResponse<CardClosingCheckClosingReasonResponse>>) :
    Flow<GFRemoteData<CardClosingCheckClosingReasonResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CardClosingCheckClosingReasonResponse>>) {
        // Work happens only when collected, and each collect starts the wrapped flow again;
        // exceptions from upstream or downstream propagate out of collect.
        flow.collect(CardClosingCheckClosingReasonMappedCollector(collector))
    }
}
