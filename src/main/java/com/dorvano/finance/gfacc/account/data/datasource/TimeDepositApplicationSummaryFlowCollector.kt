package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.confirmationdialog.ConfirmationDialogResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [FlowCollector] interface which collects value of [BaseResponse] of [ConfirmationDialogResponse]
 * and emits after mapping it to [GFRemoteData] of [ConfirmationDialogResponse]
 *
 * @property collector the actual [FlowCollector]
 */
class TimeDepositApplicationSummaryFlowCollector(
    private val collector: FlowCollector<GFRemoteData<ConfirmationDialogResponse>>
) : FlowCollector<BaseResponse<ConfirmationDialogResponse>> {

    /**
     * One-to-one mapping in the caller's coroutine: each response yields exactly one converted
     * emission, and downstream exceptions propagate upstream.
     */
    override suspend fun emit(value: BaseResponse<ConfirmationDialogResponse>) =
        collector.emit(value.toRemoteData())
}
