/*
 * Converts each remote lost/stolen card settings response into a domain-level GFData value and
 * passes it straight on to a downstream collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenSetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.mapper.lostStolen.LostStolenSetCardSettingsMapper
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenSetCardSettingsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * LostStolenSetCardSettingsFlow creates a new instance of this adapter for each collect call.
 */
internal class LostStolenSetCardSettingsCollector(
    private val collector: FlowCollector<GFData<LostStolenSetCardSettingsModel>>,
) : FlowCollector<GFRemoteData<LostStolenSetCardSettingsResponse>> {

    /**
     * Each value is mapped and forwarded one for one, in order. This suspends until the downstream
     * emit returns, so an exception thrown downstream reaches the upstream emitter.
     */
    override suspend fun emit(value: GFRemoteData<LostStolenSetCardSettingsResponse>) {
        collector.emit(value.mapRemoteData(LostStolenSetCardSettingsMapper))
    }
}
