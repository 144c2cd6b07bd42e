/*
 * Maps each remote lost/stolen agreement response from upstream into a GFData agreement model and
 * forwards it to the wrapped collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetAgreementResponse
import com.dorvano.finance.gfcards.domain.mapper.lostStolen.LostStolenGetAgreementMapper
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetAgreementModel
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetAgreementCollector<T>(
    private val collector: FlowCollector<GFData<LostStolenGetAgreementModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // T is unconstrained, so this cast is the only type check, and a value that is not
        // GFRemoteData throws ClassCastException and ends collection.
        val data = (value as GFRemoteData<LostStolenGetAgreementResponse>).mapRemoteData(
            LostStolenGetAgreementMapper
        )
        collector.emit(data)
    }
}
