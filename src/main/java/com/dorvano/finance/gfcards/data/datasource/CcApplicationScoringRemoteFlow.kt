package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.creditcardapplication.init.CreditCardApplicationInitResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CcApplicationScoringRemoteFlow(
    private val upstream: Flow<BaseResponse<CreditCardApplicationInitResponse>>,
) : Flow<GFRemoteData<CreditCardApplicationInitResponse>> {
    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<CreditCardApplicationInitResponse>>,
    ) {
        // The flow is cold: each collect call collects the upstream again from the start, so any
        // request the upstream makes runs once per collection.
        upstream.collect(CcApplicationScoringRemoteCollector(collector))
    }
}
