/*
 * Adapts a downstream collector of success page models so it accepts raw remote success page
 * results, as used by SaveAutoPaymentMapFlow. Each result is mapped with SuccessPageResponseMapper
 * and forwarded in order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel

import kotlinx.coroutines.flow.FlowCollector

internal class SaveAutoPaymentMapCollector(
    private val collector: FlowCollector<GFData<SuccessPageModel>>
) : FlowCollector<GFRemoteData<SuccessPageResponse>> {
    /**
     * One mapped value is emitted for each upstream value, and this call suspends until downstream
     * returns.
     */
    override suspend fun emit(value: GFRemoteData<SuccessPageResponse>) {
        val mappedData = value.mapRemoteData(SuccessPageResponseMapper)
        collector.emit(mappedData)
    }
}
