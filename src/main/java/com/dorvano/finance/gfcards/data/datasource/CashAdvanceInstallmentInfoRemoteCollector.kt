/*
 * Forwards every received BaseResponse to the wrapped collector as GFRemoteData, converting each
 * value through toRemoteData.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class CashAdvanceInstallmentInfoRemoteCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {
    /**
     * Returns only after the downstream emit completes, so a slow consumer slows the upstream.
     */
    override suspend fun emit(value: BaseResponse<T>) = collector.emit(value.toRemoteData())
}
