package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.FlowCollector

internal class CcApplicationSetSettingRemoteCollector<T>(
    private val collector: FlowCollector<GFRemoteData<T>>,
) : FlowCollector<BaseResponse<T>> {
    /**
     * Values are converted with toRemoteData and forwarded one to one; this suspends until the
     * downstream collector has handled each one.
     */
    override suspend fun emit(value: BaseResponse<T>) {
        collector.emit(value.toRemoteData())
    }
}
