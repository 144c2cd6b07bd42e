/*
 * Presents a flow of remote dashboard init results as a flow of domain dashboard init data. It
 * does this by collecting the wrapped flow through a DashboardInitMappedCollector.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfers.payments.data.api.model.response.dashboard.DashboardPaymentInitResponse
import com.dorvano.finance.gfmoneytransfers.payments.domin.model.dashboard.DashboardPaymentInitModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every remote dashboard init result of the wrapped flow to domain data.
internal class DashboardInitMappedFlow(
    private val flow: Flow<GFRemoteData<DashboardPaymentInitResponse>>
) : Flow<GFData<DashboardPaymentInitModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<DashboardPaymentInitModel>>) {
        // The wrapped flow runs inside this collect call and nothing is caught here, so any
        // exception it throws reaches the caller of collect.
        flow.collect(DashboardInitMappedCollector(collector))
    }
}
