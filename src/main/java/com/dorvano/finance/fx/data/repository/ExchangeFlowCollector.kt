/*
 * Adapts a downstream collector: each incoming value is cast to a remote exchange result, mapped
 * with ExchangeViewDataMapper via mapRemoteData, and emitted downstream, one result per input.
 */
package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.fx.data.api.model.response.ExchangeResponse
import com.dorvano.finance.fx.domain.mapper.ExchangeViewDataMapper
import com.dorvano.finance.fx.domain.model.ExchangeResultModel
import com.dorvano.finance.gfbase.domain.mapper.mapRemoteData
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector to collect [ExchangeResponse] and map it into [ExchangeResultModel]
 *
 * uses [ExchangeViewDataMapper.instance] to map returned value
 * */
internal class ExchangeFlowCollector<T> constructor(
    private val collector: FlowCollector<GFData<ExchangeResultModel>>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The cast verifies only the GFRemoteData class at runtime; its type argument is erased
        // and not checked.
        val remoteData = value as GFRemoteData<ExchangeResponse>
        val mappedValue = remoteData.mapRemoteData(ExchangeViewDataMapper)
        collector.emit(mappedValue)
    }
}
