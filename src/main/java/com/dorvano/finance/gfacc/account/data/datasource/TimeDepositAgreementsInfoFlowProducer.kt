/*
 * Produces a cold one-value flow: every collect calls the agreements-info api with the request
 * fixed at construction and emits the raw BaseResponse, which is the input type that
 * TimeDepositAgreementsInfoFlowMapper turns into GFRemoteData.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoRequest
import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which produces [BaseResponse] of [TimeDepositAgreementsInfoResponse]
 *
 */
class TimeDepositAgreementsInfoFlowProducer(
    private val dataSource: TimeDepositDataSource,
    private val request: TimeDepositAgreementsInfoRequest
) : Flow<BaseResponse<TimeDepositAgreementsInfoResponse>> {

    override suspend fun collect(
        collector: FlowCollector<BaseResponse<TimeDepositAgreementsInfoResponse>>
    ) {
        // Nothing is cached or caught here, so collecting twice repeats the call with the same
        // request, and an error thrown by the call reaches the collector.
        collector.emit(dataSource.api.postTimeDepositAgreementsInfo(request))
    }
}
