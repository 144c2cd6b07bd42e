/*
 * Sits between the check-products source flow and the downstream collector, converting each
 * BaseResponse with toRemoteData before passing it on.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentCheckProductsFlowCollector(private val collector: FlowCollector<GFRemoteData<QRPaymentCheckProductsResponse>>) :
    FlowCollector<BaseResponse<QRPaymentCheckProductsResponse>> {

    override suspend fun emit(value: BaseResponse<QRPaymentCheckProductsResponse>) {
        // Emission suspends until the downstream collector has handled the value, so the source
        // cannot run ahead of the consumer.
        collector.emit(value.toRemoteData())
    }
}
