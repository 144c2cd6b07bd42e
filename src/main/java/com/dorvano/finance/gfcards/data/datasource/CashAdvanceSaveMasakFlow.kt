package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.masak.SaveMasakResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Presents a star-projected upstream flow under the SaveMasakResponse element type.
 */
class CashAdvanceSaveMasakFlow(
    val flow: Flow<GFRemoteData<*>>
) : Flow<GFRemoteData<SaveMasakResponse>> {

    // Collects the wrapped flow through a collector that forwards to the downstream collector
    override suspend fun collect(collector: FlowCollector<GFRemoteData<SaveMasakResponse>>) {
        // Each collection re-collects the upstream flow; nothing is shared or cached between
        // collectors.
        flow.collect(GFRemoteDataCollector(collector))
    }
}
