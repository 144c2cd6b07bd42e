/*
 * Adapts a downstream collector of auto-payment models so it can receive raw remote auto-payment
 * results, mapping every value with GetAutoPaymentResponseMapper and passing it on in order.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.domain.mapper.cardDebtAutoPayment.GetAutoPaymentResponseMapper
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel

import kotlinx.coroutines.flow.FlowCollector

internal class GetAutoPaymentMapCollector(
    private val collector: FlowCollector<GFData<GetAutoPaymentModel>>
) : FlowCollector<GFRemoteData<GetAutoPaymentResponse>> {
    /**
     * Uses the extension form of mapRemoteData. This call suspends until the downstream collector
     * has taken the mapped value.
     */
    override suspend fun emit(value: GFRemoteData<GetAutoPaymentResponse>) {
        val mappedData = value.mapRemoteData(GetAutoPaymentResponseMapper)
        collector.emit(mappedData)
    }
}
