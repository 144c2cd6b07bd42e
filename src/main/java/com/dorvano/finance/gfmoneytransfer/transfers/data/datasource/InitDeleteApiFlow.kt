/*
 * Turns a flow of init-delete BaseResponse values into GFRemoteData values. Every upstream
 * emission is routed through InitDeleteApiFlowCollector before it reaches the downstream
 * collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitDeleteResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InitDeleteApiFlow (
    private val upstream: Flow<BaseResponse<RegisteredReceiverInitDeleteResponse>>
) : Flow<GFRemoteData<RegisteredReceiverInitDeleteResponse>> {
    /**
     * Nothing is buffered here: each item is converted and delivered inside upstream's own emit
     * call.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<RegisteredReceiverInitDeleteResponse>>) {
        return upstream.collect(InitDeleteApiFlowCollector(collector))
    }
}
