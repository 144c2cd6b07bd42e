/*
 * Submits a card limit change request through the data source's api and emits the resulting
 * BaseResponse to whoever collects the flow.
 */
package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitChangeResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The response is emitted as returned, with no status check or mapping here; conversion is left to
 * mapCardLimitChangeToRemoteData.
 */
internal suspend fun FlowCollector<BaseResponse<CardLimitChangeResponse>>.emitCardLimitChange(
    source: CardsDataSource,
    cardLimitChangeRequest: CardLimitChangeRequest,
) = emit(source.api.cardLimitChange(cardLimitChangeRequest))
