/*
 * Turns each remote QR payment product check response into a GFData value holding the domain model
 * and passes it on to a downstream collector.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import com.dorvano.finance.gfcards.domain.mapper.qrPayment.QRPaymentCheckProductsMapper
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * QRPaymentCheckProductsFlow builds a new instance of this adapter for every collect call.
 */
internal class QRPaymentCheckProductsCollector(
    private val collector: FlowCollector<GFData<QRPaymentCheckProductsModel>>,
) : FlowCollector<GFRemoteData<QRPaymentCheckProductsResponse>> {

    /**
     * Each value is mapped with QRPaymentCheckProductsMapper and sent downstream at once, in
     * order. The call suspends until the downstream has taken the value, and any exception it
     * throws travels back to the upstream.
     */
    override suspend fun emit(value: GFRemoteData<QRPaymentCheckProductsResponse>) {
        collector.emit(value.mapRemoteData(QRPaymentCheckProductsMapper))
    }
}
