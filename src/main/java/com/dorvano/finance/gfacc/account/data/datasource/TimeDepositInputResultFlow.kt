/*
 * Exposes a Flow of result BaseResponse values as a Flow of GFRemoteData by routing the upstream
 * collection through a TimeDepositInputResultCollector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputResultResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputResultFlow(private val flow: Flow<BaseResponse<TimeDepositInputResultResponse>>) :
    Flow<GFRemoteData<TimeDepositInputResultResponse>> {
    /**
     * Every collect call collects the upstream flow again, so a cold upstream runs once more for
     * each collector.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<TimeDepositInputResultResponse>>) {
        flow.collect(collector = TimeDepositInputResultCollector(collector = collector))
    }
}
