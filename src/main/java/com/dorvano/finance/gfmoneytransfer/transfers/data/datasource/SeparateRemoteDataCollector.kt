/*
 * Each BaseResponse is mapped with toRemoteData() and handed to the wrapped collector, here on
 * behalf of SeparateRemoteDataFlow.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import kotlinx.coroutines.flow.FlowCollector

internal class SeparateRemoteDataCollector(
    private val collector: FlowCollector<GFRemoteData<SuccessScreenResponse>>
) : FlowCollector<BaseResponse<SuccessScreenResponse>> {
    /**
     * Each input value produces exactly one output value, and none are filtered out.
     */
    override suspend fun emit(value: BaseResponse<SuccessScreenResponse>) {
        collector.emit(value.toRemoteData())
    }
}
