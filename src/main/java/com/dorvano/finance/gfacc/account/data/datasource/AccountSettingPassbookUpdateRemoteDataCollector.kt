/*
 * Converts each BaseResponse into GFRemoteData with toRemoteData and forwards it to the wrapped
 * collector, giving one output per input in the same order.
 */
package com.dorvano.finance.gfacc.account.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class AccountSettingPassbookUpdateRemoteDataCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {

    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
