/*
 * Turns a Flow of maturity-options BaseResponse values into a Flow of GFRemoteData by collecting
 * the upstream through a TimeDepositMaturityOptionsCollector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.maturityoptions.TimeDepositMaturityOptionsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositMaturityOptionsFlow(private val flow: Flow<BaseResponse<TimeDepositMaturityOptionsResponse>>) :
    Flow<GFRemoteData<TimeDepositMaturityOptionsResponse>> {
    /**
     * Every collect call collects the upstream flow again, so a cold upstream runs once more for
     * each collector.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<TimeDepositMaturityOptionsResponse>>) {
        flow.collect(collector = TimeDepositMaturityOptionsCollector(collector = collector))
    }
}
