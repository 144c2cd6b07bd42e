/*
 * Emits the BaseResponse from the api's qrPaymentCheckProducts call, which takes no request, into
 * the supplied collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.qrPayment.checkProducts.QRPaymentCheckProductsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class QRPaymentCheckProductsEmitter(
    private val source: CardsDataSource
) {
    /**
     * A new call is made each time the instance is invoked; exceptions from the call propagate
     * before anything is emitted.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<QRPaymentCheckProductsResponse>>) {
        return collector.emit(source.api.qrPaymentCheckProducts())
    }
}
