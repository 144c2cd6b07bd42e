package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [FlowCollector] interface which collects value of [BaseResponse] of [TimeDepositCurrencySelectionResponse]
 * and emits after mapping it to [GFRemoteData] of [TimeDepositCurrencySelectionResponse]
 *
 * @property collector the actual [FlowCollector]
 */
class TimeDepositCurrencySelectionFlowCollector(
    private val collector: FlowCollector<GFRemoteData<TimeDepositCurrencySelectionResponse>>
) : FlowCollector<BaseResponse<TimeDepositCurrencySelectionResponse>> {

    /**
     * Each upstream response becomes exactly one downstream emission, in order and in the same
     * coroutine; nothing is filtered, buffered or retried here.
     */
    override suspend fun emit(value: BaseResponse<TimeDepositCurrencySelectionResponse>) =
        collector.emit(value.toRemoteData())
}
