/*
 * Lazily presents remote QR payment confirmation responses as a flow of mapped confirmation
 * models.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.confirm.QRPaymentConfirmResponse
import com.dorvano.finance.gfcards.domain.model.qrPayment.confirm.QRPaymentConfirmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Holds only the upstream flow, which stays idle until this flow is collected.
 */
internal class QRPaymentConfirmFlow(
    private val flow: Flow<GFRemoteData<QRPaymentConfirmResponse>>,
) : Flow<GFData<QRPaymentConfirmModel>> {

    /**
     * Each call collects the upstream again through a new QRPaymentConfirmCollector and ends when
     * the upstream ends.
     */
    override suspend fun collect(collector: FlowCollector<GFData<QRPaymentConfirmModel>>) {
        flow.collect(QRPaymentConfirmCollector(collector))
    }
}
