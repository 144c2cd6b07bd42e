/*
 * Runs one init call against the data source's api with the stored request and emits the
 * BaseResponse, shaped as a flow builder's block.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentInitFlowBlock(
    private val source: CardsDataSource,
    private val request: QRPaymentInitRequest,
) : suspend (FlowCollector<BaseResponse<QRPaymentInitResponse>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<QRPaymentInitResponse>>,
    ) {
        // The emitted value stays a BaseResponse because this block does no conversion, and an
        // exception from the api call propagates with nothing emitted.
        collector.emit(source.api.qrPaymentInit(request))
    }

}
