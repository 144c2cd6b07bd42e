package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which maps [BaseResponse] of [TimeDepositAgreementsInfoResponse]
 * to [GFRemoteData] of [TimeDepositAgreementsInfoResponse] with [TimeDepositAgreementsInfoFlowCollector]
 *
 * @property upstream the upstream [Flow]
 */
class TimeDepositAgreementsInfoFlowMapper(
    private val upstream: Flow<BaseResponse<TimeDepositAgreementsInfoResponse>>
) : Flow<GFRemoteData<TimeDepositAgreementsInfoResponse>> {

    /**
     * Each downstream collection starts a new upstream collection, so no result is cached or
     * shared between collectors.
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<TimeDepositAgreementsInfoResponse>>
    ) {
        // A fresh wrapper per call keeps each downstream collector separate; exceptions thrown by
        // it propagate back through upstream.
        upstream.collect(TimeDepositAgreementsInfoFlowCollector(collector))
    }
}
