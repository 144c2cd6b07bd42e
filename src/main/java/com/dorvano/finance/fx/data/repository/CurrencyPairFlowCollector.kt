/*
 * Adapts a downstream collector: each incoming value is cast to a remote currency-pair result,
 * mapped with CurrencyPairViewDataMapper via mapRemoteData, and emitted downstream, keeping the
 * same order and count of elements.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.CurrencyPairResponseWrapper
import com.dorvano.finance.fx.data.api.model.viewdata.CurrencyPair
import com.dorvano.finance.fx.domain.mapper.CurrencyPairViewDataMapper
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector to collect [CurrencyPairResponseWrapper] and map it into [CurrencyPair]
 *
 * uses [CurrencyPairViewDataMapper.instance] to map returned value
 * */
internal class CurrencyPairFlowCollector<T> constructor(
    private val collector: FlowCollector<GFData<CurrencyPair>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val remoteData = value as GFRemoteData<CurrencyPairResponseWrapper>
        val mappedValue = remoteData.mapRemoteData(CurrencyPairViewDataMapper)
        // This suspends until the downstream collector has handled the mapped value, so the
        // upstream flow waits for it before its next element.
        collector.emit(mappedValue)
    }
}
