/*
 * Adapts a downstream collector of GFRemoteData into one that accepts BaseResponse values,
 * converting each one with toRemoteDataOrThrow before passing it on.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountKolasUpdateRemoteDataCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {

    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteDataOrThrow())
    }
}
