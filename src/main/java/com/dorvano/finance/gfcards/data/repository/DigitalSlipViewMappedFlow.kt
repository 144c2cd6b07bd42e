/*
 * Turns an untyped upstream flow into digital-slip view domain data by casting, mapping and
 * re-emitting each element in order; the source is collected afresh on every collect call.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipViewResponse
import com.dorvano.finance.gfcards.domain.mapper.digitalSlip.DigitalSlipViewResponseMapper
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipViewResponseModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every remote result of [flow] to domain data with [DigitalSlipViewResponseMapper]. */
class DigitalSlipViewMappedFlow(private val flow: Flow<*>) : Flow<GFData<DigitalSlipViewResponseModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<DigitalSlipViewResponseModel>>) {
        flow.collect { data ->
            val remoteData = (data as GFRemoteData<DigitalSlipViewResponse>).mapRemoteData(DigitalSlipViewResponseMapper)
            // Emission suspends until the downstream collector has handled the value, so the
            // upstream flow is held back by it.
            collector.emit(remoteData)
        }
    }
}
