/*
 * Converts each BaseResponse emitted into it with toRemoteData and forwards the result to the
 * wrapped GFRemoteData collector, one emission out for each emission in.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputResultCollector(
    private val collector: FlowCollector<GFRemoteData<TimeDepositInputResultResponse>>,
) : FlowCollector<BaseResponse<TimeDepositInputResultResponse>> {
    /**
     * Suspends until the downstream collector has handled the converted value.
     */
    override suspend fun emit(value: BaseResponse<TimeDepositInputResultResponse>) {
        collector.emit(value = value.toRemoteData())
    }
}
