/*
 * Exposes the remote auto-payment lookup flow as a flow of GetAutoPaymentModel values, routing
 * each upstream value through GetAutoPaymentMapCollector when collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardDebtAutoPayment.GetAutoPaymentResponse
import com.dorvano.finance.gfcards.domain.model.cardDebtAutoPayment.GetAutoPaymentModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class GetAutoPaymentMapFlow(
    private val flow: Flow<GFRemoteData<GetAutoPaymentResponse>>
) : Flow<GFData<GetAutoPaymentModel>> {

    /**
     * Returns only when the upstream flow completes, and rethrows anything that it or the
     * collector throws.
     */
    override suspend fun collect(collector: FlowCollector<GFData<GetAutoPaymentModel>>) {
        flow.collect(GetAutoPaymentMapCollector(collector = collector))
    }
}
