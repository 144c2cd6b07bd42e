/*
 * Wraps one card-closing close call on the data source's api as a single emission into the
 * collecting flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingRequest
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspends until the api returns; if the call throws, nothing is emitted and the error reaches the
 * collector.
 */
internal suspend fun FlowCollector<BaseResponse<String>>.emitCardClosingClose(
    source: CardsDataSource,
    cardClosingCloseRequest: CardClosingRequest,
) = emit(source.api.cardClosingClose(cardClosingCloseRequest))
