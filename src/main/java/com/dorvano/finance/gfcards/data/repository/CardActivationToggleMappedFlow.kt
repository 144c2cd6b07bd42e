/*
 * Presents an upstream flow of remote toggle responses as a flow of GFData holding
 * CardActivationToggleModel. Conversion happens per value in CardActivationToggleMappedCollector
 * during collection.
 */
package com.dorvano.finance.gfcards.data.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import com.dorvano.finance.gfcards.domain.model.cardactivation.CardActivationToggleModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardActivationToggleMappedFlow(
    private val upstream: Flow<GFRemoteData<CardActivationWithToggleResponse>>,
) : Flow<GFData<CardActivationToggleModel>> {

    override suspend fun collect(collector: FlowCollector<GFData<CardActivationToggleModel>>) {
        // A new mapping collector is built for every collect call and wraps the given collector.
        upstream.collect(CardActivationToggleMappedCollector(collector))
    }
}
