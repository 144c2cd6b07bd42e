/*
 * Turns an untyped upstream flow into digital-slip init domain data; nothing runs until it is
 * collected, and each collection re-collects the source, emitting one mapped value per element in
 * order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.digitalSlip.DigitalSlipInitResponse
import com.dorvano.finance.gfcards.domain.mapper.digitalSlip.DigitalSlipInitResponseMapper
import com.dorvano.finance.gfcards.domain.model.digitalSlip.DigitalSlipInitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every remote result of [flow] to domain data with [DigitalSlipInitResponseMapper]. */
class DigitalSlipInitMappedFlow(private val flow: Flow<*>) : Flow<GFData<DigitalSlipInitModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<DigitalSlipInitModel>>) {
        // The generic argument is erased, so this cast does not verify that the wrapped payload is
        // really a DigitalSlipInitResponse.
        flow.collect { data ->
            val remoteData = (data as GFRemoteData<DigitalSlipInitResponse>).mapRemoteData(DigitalSlipInitResponseMapper)
            collector.emit(remoteData)
        }
    }
}
