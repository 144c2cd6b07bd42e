package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which maps [BaseResponse] of [TimeDepositCurrencySelectionResponse]
 * to [GFRemoteData] of [TimeDepositCurrencySelectionResponse] with [TimeDepositCurrencySelectionFlowCollector]
 *
 * @property upstream the upstream [Flow]
 */
class TimeDepositCurrencySelectionFlowMapper(
    private val upstream: Flow<BaseResponse<TimeDepositCurrencySelectionResponse>>
) : Flow<GFRemoteData<TimeDepositCurrencySelectionResponse>> {

    /**
     * Upstream is collected anew for every downstream collect, through a fresh wrapper, so no
     * result is shared across collectors; exceptions propagate unchanged.
     */
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<TimeDepositCurrencySelectionResponse>>
    ) = upstream.collect(TimeDepositCurrencySelectionFlowCollector(collector))
}
