/*
 * Exposes a flow of base responses as a flow of remote-data values by collecting the upstream
 * through a converting collector, so each response arrives downstream converted and in the same
 * order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitMergeResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitMergeFlow(
    private val upstream: Flow<BaseResponse<RegisteredReceiverInitMergeResponse>>
) : Flow<GFRemoteData<RegisteredReceiverInitMergeResponse>> {
    /**
     * Each call collects the upstream again, and no values are cached here.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<RegisteredReceiverInitMergeResponse>>) {
        upstream.collect(RegisteredReceiverInitMergeCollector(collector))
    }
}
