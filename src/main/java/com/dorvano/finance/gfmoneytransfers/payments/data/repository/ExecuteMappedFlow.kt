/*
 * Presents the remote execute result flow as a flow of domain success data. Its collect wraps the
 * caller's collector in an ExecuteMappedCollector and collects the source through it.
 */
package com.dorvano.finance.gfmoneytransfers.payments.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.common.domain.model.execute.SuccessModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps every remote execute result of the wrapped flow to domain data.
internal class ExecuteMappedFlow(
    private val flow: Flow<GFRemoteData<SuccessScreenResponse>>
) : Flow<GFData<SuccessModel>> {
    override suspend fun collect(collector: FlowCollector<GFData<SuccessModel>>) {
        // Every collect call collects the wrapped flow anew, and no result is cached between
        // collectors.
        flow.collect(ExecuteMappedCollector(collector))
    }
}
