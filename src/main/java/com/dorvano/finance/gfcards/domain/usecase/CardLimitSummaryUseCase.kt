/*
 * Requests a limit summary by forwarding the params to CardsRepository.getCardLimitSummary and
 * returning its Flow of GFData<CardLimitSummaryModel> unchanged; the IO-qualified dispatcher is
 * handed to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitSummaryModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardLimitSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<CardLimitSummaryUseCase.CardLimitSummaryRequestParams, CardLimitSummaryModel>(dispatcher) {

    override fun build(req: CardLimitSummaryRequestParams): Flow<GFData<CardLimitSummaryModel>> {
        return cardsRepository.getCardLimitSummary(req)
    }

    /**
     * requestId and limitAmount are both nullable and not checked here, so a null or any Double
     * amount, zero or negative included, reaches the repository.
     */
    data class CardLimitSummaryRequestParams(
        val requestId: String?,
        val limitAmount: Double?
    )
}
