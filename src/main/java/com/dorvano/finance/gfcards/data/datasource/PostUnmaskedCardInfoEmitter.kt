/*
 * Calls postUnmaskedCardInfo on the data source's api with the stored UnmaskedCardsRequest and
 * emits the returned BaseResponse into the collector it is given.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsRequest
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PostUnmaskedCardInfoEmitter(
    private val source: CardsDataSource,
    private val request: UnmaskedCardsRequest
) {
    /**
     * Emits exactly one value per invocation; repeated invocations send the same request again
     * rather than reusing an earlier response.
     */
    suspend operator fun invoke(collector: FlowCollector<BaseResponse<UnmaskedCardsResponse>>) {
        return collector.emit(source.api.postUnmaskedCardInfo(request))
    }
}
