/*
 * Runs one initUpdateNickName call with the request captured at construction and pushes the
 * resulting base response into the supplied collector. Invoking it twice sends two calls and makes
 * two emissions.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitUpdateNickNameRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitUpdateNickNameResponse
import kotlinx.coroutines.flow.FlowCollector

internal class RegisteredReceiverInitUpdateNickNameFetch(
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverInitUpdateNickNameRequest,
) {
    suspend operator fun invoke(
        collector: FlowCollector<BaseResponse<RegisteredReceiverInitUpdateNickNameResponse>>,
    ) {
        // Emission waits until the call returns, and a thrown exception skips the emit and goes to
        // whoever invoked this fetch.
        collector.emit(source.api.initUpdateNickName(request))
    }
}
