/*
 * Forwards unmasked card info responses to a GFRemoteData collector, converting each BaseResponse
 * with toRemoteData on the way.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PostUnmaskedCardInfoCollector(
    private val collector: FlowCollector<GFRemoteData<UnmaskedCardsResponse>>
) : FlowCollector<BaseResponse<UnmaskedCardsResponse>> {
    /**
     * The mapping is strictly one-to-one, and a failure in conversion or downstream propagates
     * back to the emitting flow.
     */
    override suspend fun emit(value: BaseResponse<UnmaskedCardsResponse>) {
        collector.emit(value.toRemoteData())
    }
}
