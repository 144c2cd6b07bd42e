/*
 * Converts each upstream remote card-settings response into a GFData card-settings model with
 * LostStolenGetCardSettingsMapper and passes it on, one emission out for each value in.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.lostStolen.LostStolenGetCardSettingsResponse
import com.dorvano.finance.gfcards.domain.mapper.lostStolen.LostStolenGetCardSettingsMapper
import com.dorvano.finance.gfcards.domain.model.lostStolen.LostStolenGetCardSettingsModel
import kotlinx.coroutines.flow.FlowCollector

class LostStolenGetCardSettingsCollector<T>(
    private val collector: FlowCollector<GFData<LostStolenGetCardSettingsModel>>
) : FlowCollector<T> {

    /**
     * Called once for each upstream value, and a value that is not GFRemoteData throws
     * ClassCastException, which stops the whole collection.
     */
    override suspend fun emit(value: T) {
        // The payload is LostStolenGetCardSettingsResponse. Only GFRemoteData
        // is checked at runtime because the payload type is erased.
        val data = (value as GFRemoteData<LostStolenGetCardSettingsResponse>).mapRemoteData(
            LostStolenGetCardSettingsMapper
        )
        // Suspends until downstream has handled the mapped value, so upstream cannot run ahead.
        collector.emit(data)
    }
}
