/*
 * Presents a flow of BaseResponse unmasked card results as GFRemoteData by routing collection
 * through PostUnmaskedCardInfoCollector.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PostUnmaskedCardInfoFlow(
    private val flow: Flow<BaseResponse<UnmaskedCardsResponse>>
) : Flow<GFRemoteData<UnmaskedCardsResponse>> {
    /**
     * A new adapter is made on every collect call, so concurrent or repeated collections share no
     * state through this class.
     */
    override suspend fun collect(collector: FlowCollector<GFRemoteData<UnmaskedCardsResponse>>) {
        flow.collect(PostUnmaskedCardInfoCollector(collector))
    }
}
