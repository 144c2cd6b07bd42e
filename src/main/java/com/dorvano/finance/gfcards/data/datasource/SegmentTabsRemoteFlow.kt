/*
 * Supplies segment tab transactions as GFRemoteData. Collecting it collects segmentTabsApiFlow,
 * and SegmentTabsRemoteCollector converts that flow's single response and emits it here.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsRequest
import com.dorvano.finance.gfcards.data.api.model.tabs.TransactionsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun CardTransactionDataSource.segmentTabsRemoteFlow(request: TransactionsRequest): Flow<GFRemoteData<TransactionsResponse>> = flow {
    segmentTabsApiFlow(request).collect(SegmentTabsRemoteCollector(this))
}
