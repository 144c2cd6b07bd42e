/*
 * Adapts a collector of remote-data rate lists so it can receive raw rate list responses,
 * converting each with toRemoteData on the way through.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.model.response.application.rates.LoanRateListResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class LoanRateListRemoteDataCollector(private val collector: FlowCollector<GFRemoteData<LoanRateListResponse>>) : FlowCollector<BaseResponse<LoanRateListResponse>> {

    /**
     * Each raw response becomes exactly one converted emission, and this suspends until the
     * downstream collector has taken it.
     */
    override suspend fun emit(value: BaseResponse<LoanRateListResponse>) {
        collector.emit(value.toRemoteData())
    }
}
