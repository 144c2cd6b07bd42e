/*
 * Makes a single initSeparate call with the request fixed at construction and emits its base
 * response, unconverted, to the given collector. The collector is a parameter, so one instance can
 * feed any flow body that supplies one.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitSeparateRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitSeparateResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitSeparateFetch(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverInitSeparateRequest,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<RegisteredReceiverInitSeparateResponse>>,
    ) {
        // The call finishes before emit runs, and if it throws, nothing is emitted and the
        // exception reaches the caller.
        collector.emit(source.api.initSeparate(request))
    }
}
