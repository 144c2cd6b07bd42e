/*
 * Exposes the card activation toggle as a use case: build hands the request params straight to
 * CardsRepository.toggleCardActivation and returns its Flow unchanged. The injected dispatcher is
 * only passed on to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardactivation.CardActivationToggleModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardActivationWithToggleUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<CardActivationUseCase.CardActivationRequestParams, CardActivationToggleModel?>(
    dispatcher
) {
    /**
     * Reuses the params type nested in CardActivationUseCase, so both use cases share one request
     * shape.
     */
    override fun build(req: CardActivationUseCase.CardActivationRequestParams): Flow<GFData<CardActivationToggleModel?>> {
        return cardsRepository.toggleCardActivation(req)
    }
}
