/*
 * Turns a BaseResponse flow into a GFRemoteData flow by routing the source's emissions through a
 * MergeRemoteDataCollector, one value at a time and in source order.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MergeRemoteDataFlow(
    private val source: Flow<BaseResponse<SuccessScreenResponse>>
) : Flow<GFRemoteData<SuccessScreenResponse>> {
    /**
     * Exceptions thrown by the source or during conversion propagate out of this collect call.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<SuccessScreenResponse>>) {
        source.collect(MergeRemoteDataCollector(collector))
    }
}
