/*
 * Requests the registered receiver list with the stored request on every invocation and emits the
 * raw base response to the supplied collector without converting it.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverListFetch(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverListRequest,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<RegisteredReceiverListResponse>>,
    ) {
        // If the list call throws, no value is emitted and the exception propagates to the caller.
        collector.emit(source.api.list(request))
    }
}
