/*
 * Exposes an untyped upstream flow as a flow of lost/stolen initialize models by mapping each
 * value through LostStolenInitializeCollector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LostStolenInitializeFlow(
    private val flow: Flow<*>
) : Flow<GFData<LostStolenInitializeModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<LostStolenInitializeModel>>) {
        // Collection is cold, so each collect call runs the upstream flow again.
        flow.collect(LostStolenInitializeCollector(collector))
    }
}
