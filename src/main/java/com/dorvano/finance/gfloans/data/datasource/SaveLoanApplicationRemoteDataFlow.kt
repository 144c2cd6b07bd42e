/*
 * Presents a flow of raw save application responses as a flow of remote-data values by collecting
 * it through SaveLoanApplicationRemoteDataCollector.
 */
package com.dorvano.finance.gfloans.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfloans.data.api.model.response.application.save.SaveLoanApplicationResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("CanBeParameter", "MemberVisibilityCanBePrivate")
internal class SaveLoanApplicationRemoteDataFlow(private val flow: Flow<BaseResponse<SaveLoanApplicationResponse>>) : Flow<GFRemoteData<SaveLoanApplicationResponse>> {

    /**
     * A new adapter is built per collect call; collecting again re-runs the wrapped flow, which
     * for saveLoanApplicationFlow sends the save request again.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<SaveLoanApplicationResponse>>) {
        flow.collect(SaveLoanApplicationRemoteDataCollector(collector))
    }
}
