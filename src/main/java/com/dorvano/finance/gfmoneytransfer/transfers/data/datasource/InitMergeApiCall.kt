/*
 * Pairs a data source with an init-merge request so that invoking the object sends it through the
 * source's api and forwards the reply to a flow collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverInitMergeRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverInitMergeResponse
import kotlinx.coroutines.flow.FlowCollector

class InitMergeApiCall (
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverInitMergeRequest
) {
    /**
     * The request never changes between calls, so every call sends the same payload again; exactly
     * one response is emitted, or none if initMerge throws.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<RegisteredReceiverInitMergeResponse>>) {
        return collector.emit(source.api.initMerge(request))
    }
}
