/*
 * Wraps a flow of BaseResponse<Any> so that its collectors receive GFRemoteData<Any>. Each collect
 * call collects the wrapped flow through a new AccountKolasUpdateRemoteDataCollector.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AccountKolasUpdateRemoteDataFlow(private val flow: Flow<BaseResponse<Any>>) :
    Flow<GFRemoteData<Any>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<Any>>) {
        flow.collect(AccountKolasUpdateRemoteDataCollector(collector))
    }
}
