/*
 * Exposes a flow of GFRemoteData<String> as a flow of GFData<String>; nothing is mapped until
 * collect is called.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardActivationMappedFlow(
    private val upstream: Flow<GFRemoteData<String>>,
) : Flow<GFData<String>> {

    override suspend fun collect(collector: FlowCollector<GFData<String>>) {
        // Each collect call collects upstream again through a new CardActivationMappedCollector.
        upstream.collect(CardActivationMappedCollector(collector))
    }
}
