/*
 * Maps each upstream remote lost/stolen initialize response into a GFData initialize model with
 * LostStolenInitializeMapper and forwards it to the wrapped collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenInitializeResponse
import com.dorvano.finance.gfcards.domain.mapper.lostStolen.LostStolenInitializeMapper
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenInitializeModel
import kotlinx.coroutines.flow.FlowCollector

internal class LostStolenInitializeCollector<T>(
    private val collector: FlowCollector<GFData<LostStolenInitializeModel>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Only GFRemoteData is checked here, because its payload type is erased, so a wrong
        // payload type is not caught by this cast.
        val data = (value as GFRemoteData<LostStolenInitializeResponse>).mapRemoteData(
            LostStolenInitializeMapper
        )
        // Suspends until downstream has handled the mapped value before the next upstream value
        // arrives.
        collector.emit(data)
    }
}
