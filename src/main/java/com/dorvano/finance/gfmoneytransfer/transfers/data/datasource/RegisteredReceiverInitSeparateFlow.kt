/*
 * Wraps the raw separate-init response flow so that collectors receive remote-data values. Collect
 * builds a converting collector around the caller's collector and hands it to the upstream.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitSeparateResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitSeparateFlow(
    private val upstream: Flow<BaseResponse<RegisteredReceiverInitSeparateResponse>>,
) : Flow<GFRemoteData<RegisteredReceiverInitSeparateResponse>> {
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<RegisteredReceiverInitSeparateResponse>>,
    ) {
        // A new wrapper is made on each collect call, so concurrent collectors stay independent,
        // and each upstream emission produces exactly one downstream value.
        upstream.collect(RegisteredReceiverInitSeparateCollector(collector))
    }
}
