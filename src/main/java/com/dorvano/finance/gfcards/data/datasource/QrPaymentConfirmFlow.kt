/*
 * Turns a flow of BaseResponse confirm results into a flow of GFRemoteData, pairing with
 * QrPaymentConfirmFlowCollector the same way the check-products adapter does.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentConfirmFlow(private val source: Flow<BaseResponse<QRPaymentConfirmResponse>>) :
    Flow<GFRemoteData<QRPaymentConfirmResponse>> {

    override suspend fun collect(collector: FlowCollector<GFRemoteData<QRPaymentConfirmResponse>>) {
        // Nothing is caught here, so an exception from source or from downstream leaves collect
        // unchanged.
        source.collect(QrPaymentConfirmFlowCollector(collector))
    }
}
