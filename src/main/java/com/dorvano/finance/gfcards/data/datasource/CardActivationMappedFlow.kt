/*
 * Exposes a raw activation response flow as remote data by collecting it through the mapping
 * collector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardActivationMappedFlow(private val flow: Flow<BaseResponse<String>>) :
    Flow<GFRemoteData<String>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<String>>) {
        // Each collect re-collects the wrapped flow with a fresh adapter; nothing is cached
        // between collections.
        flow.collect(CardActivationMappedCollector(collector))
    }
}
