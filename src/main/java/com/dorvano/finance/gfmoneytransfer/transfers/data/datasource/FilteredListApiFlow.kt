/*
 * Exposes filtered-list results as GFRemoteData. Each BaseResponse from upstream passes through
 * FilteredListApiFlowCollector, which converts it and forwards it to whoever collects this flow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverFilteredListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredListApiFlow (
    private val upstream: Flow<BaseResponse<RegisteredReceiverFilteredListResponse>>
) : Flow<GFRemoteData<RegisteredReceiverFilteredListResponse>> {
    /**
     * Collection is delegated entirely to upstream, so this flow completes or fails exactly when
     * upstream's collect does.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<RegisteredReceiverFilteredListResponse>>) {
        return upstream.collect(FilteredListApiFlowCollector(collector))
    }
}
