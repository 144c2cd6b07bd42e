/*
 * Turns a flow of BaseResponse check-products results into a flow of GFRemoteData by collecting
 * the source through a converting collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentCheckProductsFlow(private val source: Flow<BaseResponse<QRPaymentCheckProductsResponse>>) :
    Flow<GFRemoteData<QRPaymentCheckProductsResponse>> {

    override suspend fun collect(collector: FlowCollector<GFRemoteData<QRPaymentCheckProductsResponse>>) {
        // Each collect call starts one collection of source, and elements reach the caller
        // converted, in the same order and one for one.
        source.collect(QrPaymentCheckProductsFlowCollector(collector))
    }
}
