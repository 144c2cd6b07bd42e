/*
 * Presents a flow of agreement BaseResponse values as a flow of GFRemoteData values, converting
 * each element only when it is collected.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetAgreementFlow(
    private val flow: Flow<BaseResponse<LostStolenGetAgreementResponse>>
) : Flow<GFRemoteData<LostStolenGetAgreementResponse>> {

    /**
     * Every call starts a fresh collection of the wrapped flow through a new
     * LostStolenGetAgreementCollector, so nothing upstream runs until collect is invoked.
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<LostStolenGetAgreementResponse>>
    ) {
        flow.collect(LostStolenGetAgreementCollector(collector))
    }

}
