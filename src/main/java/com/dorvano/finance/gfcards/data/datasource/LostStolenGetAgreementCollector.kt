/*
 * Adapts a collector of GFRemoteData so it can receive lost/stolen agreement BaseResponse values,
 * passing each through toRemoteData first.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementResponse
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetAgreementCollector(
    private val collector: FlowCollector<GFRemoteData<LostStolenGetAgreementResponse>>
) : FlowCollector<BaseResponse<LostStolenGetAgreementResponse>> {

    /**
     * Each incoming value produces exactly one downstream emit, and an exception from the
     * conversion or from the downstream collector propagates to the caller.
     */
    override suspend fun emit(value: BaseResponse<LostStolenGetAgreementResponse>) {
        collector.emit(value.toRemoteData())
    }

}
