package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.agreements.TimeDepositAgreementsInfoResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [FlowCollector] interface which collects value of [BaseResponse] of [TimeDepositAgreementsInfoResponse]
 * and emits after mapping it to [GFRemoteData] of [TimeDepositAgreementsInfoResponse]
 *
 * @property collector the actual [FlowCollector]
 */
class TimeDepositAgreementsInfoFlowCollector(
    private val collector: FlowCollector<GFRemoteData<TimeDepositAgreementsInfoResponse>>
) : FlowCollector<BaseResponse<TimeDepositAgreementsInfoResponse>> {

    /**
     * Maps one to one: every upstream value yields exactly one downstream emission, in order and
     * in the same coroutine, with nothing dropped or buffered.
     */
    override suspend fun emit(value: BaseResponse<TimeDepositAgreementsInfoResponse>) =
        collector.emit(value.toRemoteData())
}
