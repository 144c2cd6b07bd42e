/*
 * Wraps a collector of GFRemoteData so that it accepts BaseResponse values for the lost/stolen
 * initialize response, converting each value before passing it on.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenInitializeCollector(
    private val collector: FlowCollector<GFRemoteData<LostStolenInitializeResponse>>
) : FlowCollector<BaseResponse<LostStolenInitializeResponse>> {
    /**
     * Each incoming value yields exactly one converted value, in the same order, and emit suspends
     * until the wrapped collector has taken it.
     */
    override suspend fun emit(value: BaseResponse<LostStolenInitializeResponse>) {
        collector.emit(value.toRemoteData())
    }
}
