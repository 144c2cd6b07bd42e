/*
 * Converts a stream of GFRemoteData<DashboardPaymentInitResponse> into
 * GFData<DashboardPaymentInitModel> for a wrapped collector, one value at a time.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.mapper.dashboard.DashboardPaymentInitMapper
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import kotlinx.coroutines.flow.FlowCollector

internal class DashboardInitMappedCollector(
    private val collector: FlowCollector<GFData<DashboardPaymentInitModel>>
) : FlowCollector<GFRemoteData<DashboardPaymentInitResponse>> {
    override suspend fun emit(value: GFRemoteData<DashboardPaymentInitResponse>) {
        // mapRemoteData applies DashboardPaymentInitMapper to the wrapped remote result, giving
        // the domain-side GFData.
        val data = value.mapRemoteData(DashboardPaymentInitMapper)
        // This call suspends until the wrapped collector has handled the value, so a slow
        // downstream also slows the upstream flow.
        collector.emit(data)
    }
}
