/*
 * Presents a Flow of BaseResponse values as a Flow of GFRemoteData by collecting the upstream flow
 * through a TimeDepositInputConstantsCollector, which converts each item.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.input.TimeDepositInputConstantsResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TimeDepositInputConstantsFlow(private val flow: Flow<BaseResponse<TimeDepositInputConstantsResponse>>) :
    Flow<GFRemoteData<TimeDepositInputConstantsResponse>> {
    /**
     * Every collect call collects the upstream flow again, so a cold upstream repeats its work for
     * each collector.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<TimeDepositInputConstantsResponse>>) {
        flow.collect(collector = TimeDepositInputConstantsCollector(collector = collector))
    }
}
