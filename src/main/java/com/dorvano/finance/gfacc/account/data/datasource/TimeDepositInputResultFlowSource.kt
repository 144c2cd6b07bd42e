/*
 * Holds a data source and a fixed result request; emitTo posts that request via
 * source.api.postTimeDepositInputResult and emits the single BaseResponse returned.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputResultFlowSource(
    private val source: TimeDepositDataSource,
    private val request: TimeDepositInputResultRequest,
) {
    /**
     * A new api call is made on each invocation, and if it throws, nothing is emitted and the
     * exception reaches the caller.
     */
    suspend fun emitTo(collector: FlowCollector<BaseResponse<TimeDepositInputResultResponse>>) {
        collector.emit(value = source.api.postTimeDepositInputResult(request = request))
    }
}
