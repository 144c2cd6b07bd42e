/*
 * Holds a data source and a fixed request; emitTo posts that request through source.api and emits
 * the single BaseResponse that comes back.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputConstantsFlowSource(
    private val source: TimeDepositDataSource,
    private val request: TimeDepositInputConstantsRequest,
) {
    /**
     * The api call runs on every invocation, and if it throws, nothing is emitted and the
     * exception reaches the caller.
     */
    suspend fun emitTo(collector: FlowCollector<BaseResponse<TimeDepositInputConstantsResponse>>) {
        collector.emit(value = source.api.postTimeDepositInputConstants(request = request))
    }
}
