/*
 * Presents a flow of raw toggle activation responses as a flow of remote data, converting in a
 * collector wrapped around the downstream one.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cardActivation.CardActivationWithToggleResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardActivationToggleMappedFlow(private val flow: Flow<BaseResponse<CardActivationWithToggleResponse>>) :
    Flow<GFRemoteData<CardActivationWithToggleResponse>> {
    override suspend fun collect(collector: FlowCollector<GFRemoteData<CardActivationWithToggleResponse>>) {
        // Collection is cold: each collect call re-collects the upstream flow with a new adapter
        // instance.
        flow.collect(CardActivationToggleMappedCollector(collector))
    }
}
