/*
 * Adapts the limit-change response stream into GFRemoteData, so callers receive the shared wrapper
 * type rather than a raw BaseResponse.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Conversion is delegated to toRemoteData for each item; the function finishes when the source
 * completes, and upstream failures are not caught here.
 */
internal suspend fun FlowCollector<GFRemoteData<CardLimitChangeResponse>>.mapCardLimitChangeToRemoteData(
    source: Flow<BaseResponse<CardLimitChangeResponse>>,
) = source.collect { response ->
    emit(response.toRemoteData())
}
