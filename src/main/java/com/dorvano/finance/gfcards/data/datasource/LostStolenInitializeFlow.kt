/*
 * Exposes a flow of BaseResponse values as a flow of GFRemoteData by collecting the wrapped flow
 * through LostStolenInitializeCollector, which converts each value.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenInitializeFlow(
    private val flow: Flow<BaseResponse<LostStolenInitializeResponse>>
) : Flow<GFRemoteData<LostStolenInitializeResponse>> {
    /**
     * Each collect call builds a new collector and collects the wrapped flow again, so any
     * upstream work runs again for every collection.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<LostStolenInitializeResponse>>) {
        flow.collect(LostStolenInitializeCollector(collector))
    }
}
