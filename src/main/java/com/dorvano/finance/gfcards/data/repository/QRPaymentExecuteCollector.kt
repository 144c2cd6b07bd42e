/*
 * Maps each remote response of the QR payment execute call into a success page model, wrapped in
 * GFData, and forwards it downstream.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.mapper.successPage.SuccessPageResponseMapper
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * QRPaymentExecuteFlow builds a new adapter instance of this kind for each collect call.
 */
internal class QRPaymentExecuteCollector(
    private val collector: FlowCollector<GFData<SuccessPageModel>>,
) : FlowCollector<GFRemoteData<SuccessPageResponse>> {

    /**
     * The mapper here is SuccessPageResponseMapper, matching the success page response type.
     * Values are forwarded one for one and in order, and the call suspends until the downstream
     * emit returns.
     */
    override suspend fun emit(value: GFRemoteData<SuccessPageResponse>) {
        collector.emit(value.mapRemoteData(SuccessPageResponseMapper))
    }
}
