/*
 * Declares the card-related calls used by ThreeDotCardsUseCase and CardCheckUseCase. Both results
 * are nullable inside GFData, so collectors must handle a null payload.
 */
package com.dorvano.finance.gfcommon.common.domain.repository

import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcommon.common.data.api.model.request.CardCheckRequest
import com.dorvano.finance.gfcommon.common.domain.model.CardCheckModel
import com.dorvano.finance.gfcommon.common.domain.usecase.ThreeDotCardsUseCase
import com.dorvano.finance.gfcommon.threedotcards.models.ThreeDotCardsModel
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.flow.Flow

@ActivityRetainedScoped
interface CommonRepository {
    /**
     * Takes the use case's nested params type directly, so this interface depends on
     * ThreeDotCardsUseCase.
     */
    fun getThreeDotCards(request: ThreeDotCardsUseCase.ThreeDotCardsRequestParams): Flow<GFData<ThreeDotCardsModel?>>
    fun checkCard(request: CardCheckRequest): Flow<GFData<CardCheckModel?>>
}
