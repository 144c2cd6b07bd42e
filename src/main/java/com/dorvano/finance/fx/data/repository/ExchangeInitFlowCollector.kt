package com.dorvano.finance.fx.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that emits a [GFData] of [Unit] for every received [GFRemoteData]
 * */
internal class ExchangeInitFlowCollector<T> constructor(
    private val collector: FlowCollector<GFData<Unit>>,
) : FlowCollector<T> {

    /**
     * Every upstream item, whatever it carries, yields one GFData(Unit, null), so emission count
     * matches upstream.
     */
    override suspend fun emit(value: T) {
        val remoteData = value as GFRemoteData<String>
        collector.emit(
            GFData(
                Unit,
                null
            )
        )
    }
}
