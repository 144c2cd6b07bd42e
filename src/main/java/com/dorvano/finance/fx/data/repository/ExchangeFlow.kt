/*
 * Wraps a flow of remote exchange results so that each element reaches the collector mapped to an
 * ExchangeResultModel, by routing every element through an ExchangeFlowCollector.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.ExchangeResponse
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow to turn [ExchangeResponse] into [ExchangeResultModel]
 * */
private class ExchangeFlow constructor(
    private val source: Flow<GFRemoteData<ExchangeResponse>>,
) : Flow<GFData<ExchangeResultModel>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GFData<ExchangeResultModel>>) {
        // The collector's type argument is inferred from source, so its emit receives source's
        // GFRemoteData elements unchanged before casting them.
        source.collect(ExchangeFlowCollector(collector))
    }
}

internal fun Flow<GFRemoteData<ExchangeResponse>>.exchangeConcat(): Flow<GFData<ExchangeResultModel>> =
    ExchangeFlow(this)
