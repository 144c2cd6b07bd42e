/*
 * Supplies the body for a flow that makes one confirm call; as a suspend function of FlowCollector
 * it fits where a flow builder expects its block.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmRequest
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentConfirmFlowBlock(
    private val source: CardsDataSource,
    private val request: QRPaymentConfirmRequest,
) : suspend (FlowCollector<BaseResponse<QRPaymentConfirmResponse>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<QRPaymentConfirmResponse>>,
    ) {
        // Exactly one value is emitted per run, and if the api call throws, nothing is emitted and
        // the exception reaches whoever collects.
        collector.emit(source.api.qrPaymentConfirm(request))
    }

}
