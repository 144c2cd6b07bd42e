/*
 * Adapts a stream of BaseResponse values carrying a SuccessScreenResponse into a stream of
 * GFRemoteData. Each item is converted by ExecuteUpdateNickNameApiFlowCollector as it passes
 * through.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfmoneytransfer.common.data.api.model.response.execute.SuccessScreenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ExecuteUpdateNickNameApiFlow(
    private val upstream: Flow<BaseResponse<SuccessScreenResponse>>,
) :
    Flow<GFRemoteData<SuccessScreenResponse>> {

        /**
         * Every collect starts a fresh collection of upstream, so whatever work upstream does runs
         * again for each collector.
         */
        override suspend fun collect(collector: FlowCollector<GFRemoteData<SuccessScreenResponse>>) {
        upstream.collect(ExecuteUpdateNickNameApiFlowCollector(collector))
    }
}
