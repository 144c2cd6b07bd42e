/*
 * Produces a cold one-value flow: every collect calls the application-summary api, which takes no
 * request, and emits the raw BaseResponse that TimeDepositApplicationSummaryFlowMapper maps to
 * GFRemoteData.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which produces [BaseResponse] of [ConfirmationDialogResponse]
 *
 */
class TimeDepositApplicationSummaryFlowProducer(
    private val dataSource: TimeDepositDataSource
) : Flow<BaseResponse<ConfirmationDialogResponse>> {

    /**
     * Each collection repeats the call, and an error thrown by it is not caught here.
     */
    override suspend fun collect(collector: FlowCollector<BaseResponse<ConfirmationDialogResponse>>) =
        collector.emit(dataSource.api.postTimeDepositApplicationSummary())
}
