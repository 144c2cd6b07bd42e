package com.dorvano.finance.gfcards.data.datasource

import com.dorvano.finance.gfbase.data.model.BaseResponse
import com.dorvano.finance.gfbase.wrapper.GFRemoteData
import com.dorvano.finance.gfcards.data.api.CardsApi
import com.dorvano.finance.gfcards.data.api.model.cardPin.CardPinRequest
import com.dorvano.finance.gfcards.data.api.model.successPage.SuccessPageResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitInfoResponse
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryRequest
import com.dorvano.finance.gfcards.data.api.model.updateCardLimit.CardLimitSummaryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Each method returns a cold flow: the API request runs only when the flow is collected, once per
 * collection, and emits exactly one mapped value. An exception thrown by the API call skips
 * toRemoteData and reaches the collector.
 */
internal class CardsDataSource(private val api: CardsApi) {

    fun cardLimitInfo(
        request: CardLimitInfoRequest
    ): Flow<GFRemoteData<CardLimitInfoResponse>> =
        flow { emit(api.cardLimitInfo(request)) }
            .map(BaseResponse<CardLimitInfoResponse>::toRemoteData)

    fun cardLimitSummary(
        request: CardLimitSummaryRequest
    ): Flow<GFRemoteData<CardLimitSummaryResponse>> =
        flow { emit(api.cardLimitSummary(request)) }
            .map(BaseResponse<CardLimitSummaryResponse>::toRemoteData)

    /**
     * Collecting this flow again sends the PIN request again.
     */
    fun cardPin(request: CardPinRequest): Flow<GFRemoteData<SuccessPageResponse>> =
        flow { emit(api.cardPin(request)) }
            .map(BaseResponse<SuccessPageResponse>::toRemoteData)
}
