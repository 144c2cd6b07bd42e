/*
 * Converts each BaseResponse confirm result with toRemoteData and forwards it to the wrapped
 * collector; QrPaymentConfirmFlow creates one per collection.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import kotlinx.coroutines.flow.FlowCollector

class QrPaymentConfirmFlowCollector(private val collector: FlowCollector<GFRemoteData<QRPaymentConfirmResponse>>) :
    FlowCollector<BaseResponse<QRPaymentConfirmResponse>> {

    override suspend fun emit(value: BaseResponse<QRPaymentConfirmResponse>) {
        // There is no filtering or catching, so every incoming value yields exactly one downstream
        // emission.
        collector.emit(value.toRemoteData())
    }
}
