/*
 * Maps each remote QR payment confirmation response into a GFData value holding the confirmation
 * model and forwards it to a downstream collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import com.dorvano.finance.gfcards.domain.mapper.qrPayment.QRPaymentConfirmMapper
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * QRPaymentConfirmFlow creates a new adapter instance of this kind for each collection.
 */
internal class QRPaymentConfirmCollector(
    private val collector: FlowCollector<GFData<QRPaymentConfirmModel>>,
) : FlowCollector<GFRemoteData<QRPaymentConfirmResponse>> {

    /**
     * Mapping with QRPaymentConfirmMapper happens inline, one output per input and in order. This
     * waits for the downstream emit, and its exceptions propagate upstream.
     */
    override suspend fun emit(value: GFRemoteData<QRPaymentConfirmResponse>) {
        collector.emit(value.mapRemoteData(QRPaymentConfirmMapper))
    }
}
