/*
 * Produces a cold one-value flow: every collect calls the currency-selection api with no arguments
 * and emits the raw BaseResponse, which is the input type that
 * TimeDepositCurrencySelectionFlowMapper maps to GFRemoteData.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfacc.account.data.api.model.accountcreation.timedeposit.currencyselection.TimeDepositCurrencySelectionResponse
import com.dorvano.finance.gfbase.data.model.BaseResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The implementation of [Flow] interface which produces [BaseResponse] of [TimeDepositCurrencySelectionResponse]
 *
 */
class TimeDepositCurrencySelectionFlowProducer(
    private val dataSource: TimeDepositDataSource
) : Flow<BaseResponse<TimeDepositCurrencySelectionResponse>> {

    /**
     * No result is cached, so each collection repeats the call, and an error thrown by it reaches
     * the collector uncaught.
     */
    override suspend fun collect(
        collector: FlowCollector<BaseResponse<TimeDepositCurrencySelectionResponse>>
    ) = collector.emit(dataSource.api.postTimeDepositCurrencySelection())
}
