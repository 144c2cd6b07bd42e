/*
 * Wraps the QR payment execute response flow so that collectors receive mapped success page models
 * instead of raw responses.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.domain.model.successPage.SuccessPageModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Starts no work when constructed. The upstream runs only during collection.
 */
internal class QRPaymentExecuteFlow(
    private val flow: Flow<GFRemoteData<SuccessPageResponse>>,
) : Flow<GFData<SuccessPageModel>> {

    /**
     * Every call collects the upstream through a new QRPaymentExecuteCollector and returns when
     * the upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<GFData<SuccessPageModel>>) {
        flow.collect(QRPaymentExecuteCollector(collector))
    }
}
