/*
 * Fetches a card-closing summary through the data source's api and pushes the typed BaseResponse
 * into the collecting flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.cardClosing.CardClosingSummaryResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * Exactly one emission per call; the request goes to the api as given, and a thrown api error
 * skips the emit and reaches the caller.
 */
internal suspend fun FlowCollector<BaseResponse<CardClosingSummaryResponse>>.emitCardClosingSummary(
    source: CardsDataSource,
    cardClosingSummaryRequest: CardClosingSummaryRequest,
) = emit(source.api.cardClosingSummary(cardClosingSummaryRequest))
