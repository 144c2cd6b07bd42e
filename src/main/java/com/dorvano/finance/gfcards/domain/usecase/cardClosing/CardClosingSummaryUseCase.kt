/*
 * Loads a closing summary for a card by forwarding its type and shadow number to the cards
 * repository's getCardClosingSummary and returning that flow of wrapped summary models. The
 * injected IO dispatcher is handed only to the base use case, and no other state is kept.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardClosing

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingSummaryModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardClosingSummaryUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<CardClosingSummaryUseCase.CardClosingSummaryRequestParams, CardClosingSummaryModel>(
    dispatcher
) {

    override fun build(req: CardClosingSummaryRequestParams): Flow<GFData<CardClosingSummaryModel>> {
        return cardsRepository.getCardClosingSummary(req)
    }

    /**
     * Unlike the check and close requests, this one carries no closing reason key.
     */
    data class CardClosingSummaryRequestParams(
        val cardType: String?,
        val shadowCardNumber: String?
    )
}
