/*
 * Converts the nickname-update response stream into remote-data values. The wrapper holds no
 * state, so each collect call collects the upstream through a freshly made converting collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitUpdateNickNameFlow(
    private val upstream: Flow<BaseResponse<RegisteredReceiverInitUpdateNickNameResponse>>,
) : Flow<GFRemoteData<RegisteredReceiverInitUpdateNickNameResponse>> {
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<RegisteredReceiverInitUpdateNickNameResponse>>,
    ) {
        // Completion and exceptions from the upstream pass through unchanged, because this collect
        // returns or throws along with it.
        upstream.collect(RegisteredReceiverInitUpdateNickNameCollector(collector))
    }
}
