/*
 * Calls the lost/stolen initialize endpoint with the request fixed at construction and hands the
 * unconverted BaseResponse to a collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeRequest
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import kotlinx.coroutines.flow.FlowCollector

class LostStolenInitializeSource(
    private val source: CardsDataSource,
    private val request: LostStolenInitializeRequest
) {

    /**
     * Each invocation makes one API call and emits its result once; if the call throws, nothing is
     * emitted and the exception reaches the caller.
     */
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<LostStolenInitializeResponse>>
    ) {
        collector.emit(source.api.lostStolenInitialize(request))
    }

}
