/*
 * Maps remote success-page values to SuccessPageModel results with SuccessPageResponseMapper. It
 * hands each one, in order, to the downstream collector it was built with.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import kotlinx.coroutines.flow.FlowCollector

class CardPinFlowCollector(
    private val collector: FlowCollector<GFData<SuccessPageModel>>
) : FlowCollector<GFRemoteData<SuccessPageResponse>> {
    /**
     * One emit in produces exactly one emit out, and any exception from mapping or from the
     * downstream collector propagates to the upstream emitter.
     */
    override suspend fun emit(value: GFRemoteData<SuccessPageResponse>) {
        collector.emit(value.mapRemoteData(SuccessPageResponseMapper))
    }
}
