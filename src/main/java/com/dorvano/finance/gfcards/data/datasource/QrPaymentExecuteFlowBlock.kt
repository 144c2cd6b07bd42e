/*
 * Runs one execute call against the data source's api and emits its BaseResponse, in the function
 * shape a flow builder accepts as its block.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.execute.QRPaymentExecuteRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentExecuteFlowBlock(
    private val source: CardsDataSource,
    private val request: QRPaymentExecuteRequest,
) : suspend (FlowCollector<BaseResponse<SuccessPageResponse>>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<SuccessPageResponse>>,
    ) {
        // The request is fixed at construction, so every run of this block repeats the same
        // execute call.
        collector.emit(source.api.qrPaymentExecute(request))
    }

}
