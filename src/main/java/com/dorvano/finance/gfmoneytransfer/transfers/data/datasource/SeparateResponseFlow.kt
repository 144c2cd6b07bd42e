/*
 * Wraps the separate call on the data source's api in a cold flow that emits one BaseResponse
 * carrying a SuccessScreenResponse.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverExecuteSeparateRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class SeparateResponseFlow(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverExecuteSeparateRequest
) {
    /**
     * Calling flow() sends nothing: executeSeparate runs only when the result is collected, once
     * per collection, so collecting twice makes two calls.
     */
    fun flow(): Flow<BaseResponse<SuccessScreenResponse>> {
        return flow { emit(source.api.executeSeparate(request)) }
    }
}
