/*
 * Exposes an untyped upstream flow as a flow of lost/stolen agreement models by mapping each value
 * through LostStolenGetAgreementCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetAgreementFlow(
    private val flow: Flow<*>
) : Flow<GFData<LostStolenGetAgreementModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<LostStolenGetAgreementModel>>) {
        // There is no caching, so every collect call runs the upstream flow again.
        flow.collect(LostStolenGetAgreementCollector(collector))
    }
}
