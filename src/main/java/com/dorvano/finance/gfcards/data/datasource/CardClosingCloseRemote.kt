/*
 * Converts each raw close response into GFRemoteData for the layer above.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Re-emits one converted item per upstream item, in order, and returns only when the source flow
 * completes.
 */
internal suspend fun FlowCollector<GFRemoteData<String>>.mapCardClosingCloseToRemoteData(
    source: Flow<BaseResponse<String>>,
) = source.collect { response ->
    emit(response.toRemoteData())
}
