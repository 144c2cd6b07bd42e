/*
 * Lets a downstream collector of GFRemoteData receive an upstream of BaseResponse values,
 * converting each value on its way through.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class CcApplicationInitRemoteCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>,
) : FlowCollector<BaseResponse<T>> {
    /**
     * Each value is converted with toRemoteData and forwarded one to one; this suspends until the
     * downstream collector returns, and its exceptions reach the upstream emitter.
     */
    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
