/*
 * Holds a data source and one init-delete request, and on invocation sends that request through
 * the source's api and emits the single reply into a flow collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitDeleteRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitDeleteResponse
import kotlinx.coroutines.flow.FlowCollector

class InitDeleteApiCall (
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverInitDeleteRequest
) {
    /**
     * Emit must run in the collector's own coroutine context, so this should be called from the
     * flow body; a failing initDelete call propagates and emits nothing.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<RegisteredReceiverInitDeleteResponse>>) {
        return collector.emit(source.api.initDelete(request))
    }
}
