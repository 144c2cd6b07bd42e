/*
 * Builds a cold flow around the merge call on the data source's api and emits the single
 * BaseResponse it returns, which MergeRemoteDataFlow can wrap into GFRemoteData.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteMergeRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MergeResponseFlow(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverExecuteMergeRequest
) {
    /**
     * The api call waits until the flow is collected and runs again on every collect with the same
     * request; an error it throws reaches the collector.
     */
    fun flow(): Flow<BaseResponse<SuccessScreenResponse>> {
        return flow { emit(source.api.executeMerge(request)) }
    }
}
