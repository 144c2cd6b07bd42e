/*
 * Wraps a flow of remote currency-pair results so that each element reaches the collector mapped
 * to a CurrencyPair, by routing every element through a CurrencyPairFlowCollector.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.CurrencyPairResponseWrapper
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom Flow to turn [CurrencyPairResponseWrapper] into [CurrencyPair]
 * */
private class CurrencyPairFlow constructor(
    private val source: Flow<GFRemoteData<CurrencyPairResponseWrapper>>,
) : Flow<GFData<CurrencyPair>> {

    @InternalCoroutinesApi
    override suspend fun collect(collector: FlowCollector<GFData<CurrencyPair>>) {
        source.collect(CurrencyPairFlowCollector(collector))
    }
}

/**
 * Only builds the wrapper; nothing is collected from the receiver until the returned flow is
 * collected.
 */
internal fun Flow<GFRemoteData<CurrencyPairResponseWrapper>>.currencyPairConcat(): Flow<GFData<CurrencyPair>> =
    CurrencyPairFlow(this)
