/*
 * Presents a flow of remote confirm results as a flow of domain confirm data. Its collect wraps
 * the caller's collector in a ConfirmMappedCollector, so mapping happens one element at a time
 * while the wrapped flow runs.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.confirm.ConfirmResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.confirm.ConfirmModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every remote confirm result of the wrapped flow to domain data.
internal class ConfirmMappedFlow(
    private val flow: Flow<GFRemoteData<ConfirmResponse>>
) : Flow<GFData<ConfirmModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<ConfirmModel>>) {
        // Each collect call collects the wrapped flow again, so the mapping is redone for every
        // collector.
        flow.collect(ConfirmMappedCollector(collector))
    }
}
