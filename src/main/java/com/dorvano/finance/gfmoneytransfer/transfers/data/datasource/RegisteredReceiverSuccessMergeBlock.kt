/*
 * Wraps one registered-receiver success-merge API call as a suspend function over a FlowCollector,
 * emitting the resulting success-screen response; the request is fixed at construction and reused
 * on every invocation.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverSuccessMergeRequest
import kotlinx.coroutines.flow.FlowCollector

class RegisteredReceiverSuccessMergeBlock(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverSuccessMergeRequest
) : suspend (FlowCollector<BaseResponse<SuccessScreenResponse>>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<BaseResponse<SuccessScreenResponse>>
    ) {
        // Each invocation makes a fresh call and emits its single result; failures from the call
        // propagate uncaught.
        collector.emit(source.api.successMerge(request))
    }
}
