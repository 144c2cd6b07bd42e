/*
 * Exposes remote QR payment product check responses as a flow of domain models, with the mapping
 * done while it is collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import com.dorvano.finance.gfcards.domain.model.qrPayment.checkProducts.QRPaymentCheckProductsModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Constructing this does no work. The upstream flow is collected only when this flow is.
 */
internal class QRPaymentCheckProductsFlow(
    private val flow: Flow<GFRemoteData<QRPaymentCheckProductsResponse>>,
) : Flow<GFData<QRPaymentCheckProductsModel>> {

    /**
     * Every call collects the wrapped flow anew through a new collector adapter and returns once
     * the upstream completes.
     */
    override suspend fun collect(collector: FlowCollector<GFData<QRPaymentCheckProductsModel>>) {
        flow.collect(QRPaymentCheckProductsCollector(collector))
    }
}
