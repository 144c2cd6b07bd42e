package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards each star-projected remote data value to [collector] under its element type, unchanged.
 */
internal class GFRemoteDataCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<GFRemoteData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: GFRemoteData<*>) = collector.emit(value as GFRemoteData<T>)
}
