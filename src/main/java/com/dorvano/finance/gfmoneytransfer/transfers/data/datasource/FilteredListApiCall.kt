/*
 * Wraps one filtered-list request, fixed at construction, as a callable object that fetches the
 * reply through the data source's api and passes it to a flow collector.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.request.registeredreceiver.RegisteredReceiverFilteredListRequest
import com.dorvano.finance.gfmoneytransfer.transfers.data.api.model.response.registeredreceiver.RegisteredReceiverFilteredListResponse
import kotlinx.coroutines.flow.FlowCollector

class FilteredListApiCall (
    private val source: RegisteredReceiverDataSource,
    private val request: RegisteredReceiverFilteredListRequest
) {
    /**
     * Each call resends the same request and emits exactly one BaseResponse; if filteredList
     * throws, nothing is emitted and the exception reaches the caller.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<RegisteredReceiverFilteredListResponse>>) {
        return collector.emit(source.api.filteredList(request))
    }
}
