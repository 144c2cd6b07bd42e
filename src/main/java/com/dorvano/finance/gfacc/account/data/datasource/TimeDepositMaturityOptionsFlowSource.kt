/*
 * Unlike the two input sources, it carries no request: emitTo calls postTimeDepositMaturityOptions
 * with no arguments, emits the single BaseResponse returned, and calls the api again on each
 * invocation.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositMaturityOptionsFlowSource(private val source: TimeDepositDataSource) {
    suspend fun emitTo(collector: FlowCollector<BaseResponse<TimeDepositMaturityOptionsResponse>>) {
        collector.emit(value = source.api.postTimeDepositMaturityOptions())
    }
}
