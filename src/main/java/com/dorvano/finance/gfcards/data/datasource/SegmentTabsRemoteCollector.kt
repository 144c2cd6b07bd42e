/*
 * Converts each raw transactions response to GFRemoteData with toRemoteData and forwards it to the
 * wrapped collector, so segmentTabsRemoteFlow can reuse the raw API flow unchanged.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import kotlinx.coroutines.flow.FlowCollector

class SegmentTabsRemoteCollector(
    private val collector: FlowCollector<GFRemoteData<TransactionsResponse>>
) : FlowCollector<BaseResponse<TransactionsResponse>> {
    override suspend fun emit(value: BaseResponse<TransactionsResponse>) {
        collector.emit(value.toRemoteData())
    }
}
