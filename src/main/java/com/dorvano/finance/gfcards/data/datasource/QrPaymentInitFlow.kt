/*
 * Wraps a flow of QR payment init responses as a flow of remote-data results. Collecting it
 * collects the upstream through a Collector that converts each item and passes it on.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every BaseResponse of the upstream flow to its GFRemoteData.
class QrPaymentInitFlow(
    private val flow: Flow<BaseResponse<QRPaymentInitResponse>>
) : Flow<GFRemoteData<QRPaymentInitResponse>> {

    override suspend fun collect(collector: FlowCollector<GFRemoteData<QRPaymentInitResponse>>) {
        // Each collect call collects the upstream again with a new Collector, and nothing is
        // cached between collections.
        flow.collect(Collector(collector))
    }

    class Collector(
        private val collector: FlowCollector<GFRemoteData<QRPaymentInitResponse>>
    ) : FlowCollector<BaseResponse<QRPaymentInitResponse>> {
        override suspend fun emit(value: BaseResponse<QRPaymentInitResponse>) {
            val data = value.toRemoteData()
            // This suspends until the downstream collector handles the item, so the consumer sets
            // the pace of the upstream.
            collector.emit(data)
        }
    }
}
