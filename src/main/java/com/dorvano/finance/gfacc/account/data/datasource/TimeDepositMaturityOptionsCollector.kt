/*
 * Converts each maturity-options BaseResponse emitted into it with toRemoteData and forwards it to
 * the wrapped GFRemoteData collector, one emission out for each one in.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositMaturityOptionsCollector(
    private val collector: FlowCollector<GFRemoteData<TimeDepositMaturityOptionsResponse>>,
) : FlowCollector<BaseResponse<TimeDepositMaturityOptionsResponse>> {
    /**
     * Suspends until the downstream collector has handled the converted value.
     */
    override suspend fun emit(value: BaseResponse<TimeDepositMaturityOptionsResponse>) {
        collector.emit(value = value.toRemoteData())
    }
}
