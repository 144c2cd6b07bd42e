/*
 * Presents a flow of raw product list responses as a flow of remote-data values by routing every
 * collection through LoanProductListRemoteDataCollector.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.model.response.application.products.LoanProductListResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class LoanProductListRemoteDataFlow(private val flow: Flow<BaseResponse<LoanProductListResponse>>) : Flow<GFRemoteData<LoanProductListResponse>> {

    /**
     * Each collect subscribes to the wrapped flow again with a fresh adapter around the given
     * collector, so a cold source such as loanProductListFlow repeats its API call.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<LoanProductListResponse>>) {
        flow.collect(LoanProductListRemoteDataCollector(collector))
    }
}
