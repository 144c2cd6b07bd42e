/*
 * Converts each incoming BaseResponse into GFRemoteData with toRemoteData and passes it straight
 * to the wrapped collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceEarlyReleaseInitRemoteCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {
    /**
     * This suspends until the downstream collector finishes, so no value is buffered here.
     */
    override suspend fun emit(value: BaseResponse<T>) = collector.emit(value.toRemoteData())
}
