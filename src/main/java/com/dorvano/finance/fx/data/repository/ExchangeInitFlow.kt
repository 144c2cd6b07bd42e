/*
 * Turns the flow of remote init results into a flow of GFData of Unit, by collecting source
 * through an ExchangeInitFlowCollector built for each collect call.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow to turn [GFRemoteData] of [String] into [GFData] of [Unit]
 * */
private class ExchangeInitFlow constructor(
    private val source: Flow<GFRemoteData<String>>,
) : Flow<GFData<Unit>> {
    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GFData<Unit>>) {
        // The explicit type argument matches source's element type, so the collector accepts every
        // element.
        val flowCollector = ExchangeInitFlowCollector<GFRemoteData<String>>(collector)
        source.collect(flowCollector)
    }
}

internal fun Flow<GFRemoteData<String>>.initExchangeConcat(): Flow<GFData<Unit>> =
    ExchangeInitFlow(this)
