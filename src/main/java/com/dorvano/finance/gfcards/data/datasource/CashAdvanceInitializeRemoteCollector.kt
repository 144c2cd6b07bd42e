/*
 * Acts as a collector of BaseResponse values and forwards each one, after toRemoteData conversion,
 * to the downstream GFRemoteData collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceInitializeRemoteCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {
    /**
     * Conversion and forwarding happen once per value, in arrival order, and nothing is held
     * between calls.
     */
    override suspend fun emit(value: BaseResponse<T>) = collector.emit(value.toRemoteData())
}
