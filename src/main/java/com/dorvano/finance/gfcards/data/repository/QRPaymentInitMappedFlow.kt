/*
 * Turns an untyped upstream flow into QR-payment init domain data, emitting one mapped value per
 * upstream element in the same order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.init.QRPaymentInitResponse
import com.dorvano.finance.gfcards.domain.mapper.qrPayment.QRPaymentInitMapper
import com.dorvano.finance.gfcards.domain.model.qrPayment.init.QRPaymentInitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps every remote result of [flow] to domain data with [QRPaymentInitMapper]. */
class QRPaymentInitMappedFlow(private val flow: Flow<*>) : Flow<GFData<QRPaymentInitModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<QRPaymentInitModel>>) {
        // Exceptions from the source, the cast or the mapper are not caught here and reach whoever
        // collects this flow.
        flow.collect { data ->
            val remoteData = (data as GFRemoteData<QRPaymentInitResponse>).mapRemoteData(QRPaymentInitMapper)
            collector.emit(remoteData)
        }
    }
}
