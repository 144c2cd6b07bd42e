/*
 * Wraps one registered-receiver list-detail API call as a suspend function over a FlowCollector,
 * so it can serve as a flow body; the request is fixed at construction and reused on every
 * invocation.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverListDetailRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverListDetailResponse
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverListDetailBlock(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverListDetailRequest
) : suspend (FlowCollector<BaseResponse<RegisteredReceiverListDetailResponse>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<RegisteredReceiverListDetailResponse>>
    ) {
        // Emits exactly one response per invocation; any exception from the API call is not caught
        // here and reaches whoever collects.
        collector.emit(source.api.listDetail(request))
    }
}
