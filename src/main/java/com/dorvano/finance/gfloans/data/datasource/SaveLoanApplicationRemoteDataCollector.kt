/*
 * Adapts a collector of remote-data save results so it can accept raw save responses, converting
 * each with toRemoteData before handing it downstream.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class SaveLoanApplicationRemoteDataCollector(private val collector: FlowCollector<GFRemoteData<SaveLoanApplicationResponse>>) : FlowCollector<BaseResponse<SaveLoanApplicationResponse>> {

    /**
     * Produces one converted value for each incoming response, keeping order, and suspends until
     * the downstream collector finishes handling it.
     */
    override suspend fun emit(value: BaseResponse<SaveLoanApplicationResponse>) {
        collector.emit(value.toRemoteData())
    }
}
