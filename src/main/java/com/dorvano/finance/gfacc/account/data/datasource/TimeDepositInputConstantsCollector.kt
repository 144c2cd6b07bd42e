/*
 * Converts each BaseResponse emitted into it with toRemoteData and passes the result to the
 * wrapped GFRemoteData collector, one emission out for each emission in.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputConstantsCollector(
    private val collector: FlowCollector<GFRemoteData<TimeDepositInputConstantsResponse>>,
) : FlowCollector<BaseResponse<TimeDepositInputConstantsResponse>> {
    /**
     * Suspends until the downstream collector has finished with the converted value.
     */
    override suspend fun emit(value: BaseResponse<TimeDepositInputConstantsResponse>) {
        collector.emit(value = value.toRemoteData())
    }
}
