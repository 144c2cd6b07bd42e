/*
 * Turns an untyped upstream flow into success-page domain data: collecting this flow collects the
 * source and emits one mapped value per upstream element, in the same order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every remote result of [flow] to domain data with [SuccessPageResponseMapper]. */
class DigitalSlipCompleteMappedFlow(private val flow: Flow<*>) : Flow<GFData<SuccessPageModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<SuccessPageModel>>) {
        // The cast checks only the GFRemoteData type at runtime; any other element throws
        // ClassCastException to the collector.
        flow.collect { data ->
            val remoteData = (data as GFRemoteData<SuccessPageResponse>).mapRemoteData(SuccessPageResponseMapper)
            collector.emit(remoteData)
        }
    }
}
