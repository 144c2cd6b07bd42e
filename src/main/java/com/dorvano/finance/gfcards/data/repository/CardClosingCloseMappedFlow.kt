/*
 * Maps each remote string result to GFData<String> by routing the upstream through
 * CardClosingCloseMappedCollector whenever this flow is collected.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardClosingCloseMappedFlow(
    private val upstream: Flow<GFRemoteData<String>>,
) : Flow<GFData<String>> {

    override suspend fun collect(collector: FlowCollector<GFData<String>>) {
        upstream.collect(CardClosingCloseMappedCollector(collector))
    }
}
