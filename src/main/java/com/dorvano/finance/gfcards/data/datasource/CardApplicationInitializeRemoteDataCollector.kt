/*
 * Collector adapter used by the initialize flow: it takes raw BaseResponse values and forwards
 * their GFRemoteData form downstream.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

class CardApplicationInitializeRemoteDataCollector<T : Any?>(
    private val collector: FlowCollector<GFRemoteData<T>>
) : FlowCollector<BaseResponse<T>> {

    override suspend fun emit(value: BaseResponse<T>) {
        // The conversion happens once per value, with no buffering.
        collector.emit(value.toRemoteData())
    }
}
