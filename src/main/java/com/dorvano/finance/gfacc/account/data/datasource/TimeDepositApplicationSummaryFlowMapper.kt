package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which maps [BaseResponse] of [ConfirmationDialogResponse]
 * to [GFRemoteData] of [ConfirmationDialogResponse] with [TimeDepositApplicationSummaryFlowCollector]
 *
 * @property upstream the upstream [Flow]
 */
class TimeDepositApplicationSummaryFlowMapper(
    private val upstream: Flow<BaseResponse<ConfirmationDialogResponse>>
) : Flow<GFRemoteData<ConfirmationDialogResponse>> {

    /**
     * Upstream is collected anew for each downstream collector, through a fresh wrapper, so no
     * result is cached or reused between collectors.
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<ConfirmationDialogResponse>>
    ) = upstream.collect(TimeDepositApplicationSummaryFlowCollector(collector))
}
