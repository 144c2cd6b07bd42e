/*
 * Turns a flow of raw statement responses into a flow of remote data by collecting the upstream
 * through a converting collector; nothing runs until collect is called.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.statements.StatementResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransactionsPreviousPeriodFlow(
    private val upstream: Flow<BaseResponse<StatementResponse>>
) : Flow<GFRemoteData<StatementResponse>> {

    override suspend fun collect(
        collector: FlowCollector<GFRemoteData<StatementResponse>>
    ) {
        // Every collect starts a new upstream collection, so a cold upstream repeats its work.
        upstream.collect(TransactionsPreviousPeriodCollector(collector))
    }
}
