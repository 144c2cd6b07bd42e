/*
 * Turns a flow of raw loan rate responses into a flow of remote-data values by collecting it
 * through LoanRateListRemoteDataCollector.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class LoanRateListRemoteDataFlow(private val flow: Flow<BaseResponse<LoanRateListResponse>>) : Flow<GFRemoteData<LoanRateListResponse>> {

    /**
     * Every collect starts the wrapped flow anew with its own adapter, so collecting twice over
     * loanRateListFlow issues two rate requests.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<LoanRateListResponse>>) {
        flow.collect(LoanRateListRemoteDataCollector(collector))
    }
}
