/*
 * Turns a flow of raw summary responses into GFRemoteData values; the source type matches what
 * emitCardClosingSummary emits.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collection is sequential: each response is converted and emitted before the next upstream value
 * is taken, and an empty source emits nothing.
 */
internal suspend fun FlowCollector<GFRemoteData<CardClosingSummaryResponse>>.mapCardClosingSummaryToRemoteData(
    source: Flow<BaseResponse<CardClosingSummaryResponse>>,
) = source.collect { response ->
    emit(response.toRemoteData())
}
