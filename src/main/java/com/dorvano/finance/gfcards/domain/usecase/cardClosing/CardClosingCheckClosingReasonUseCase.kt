/*
 * Checks a chosen closing reason for a card by forwarding the card type, shadow number and reason
 * key to the cards repository's checkCardClosingReason, and returns its flow of wrapped models.
 * The IO dispatcher goes only to the base use case.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardClosing

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.cardClosing.CardClosingCheckClosingReasonModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardClosingCheckClosingReasonUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<CardClosingCheckClosingReasonUseCase.CardClosingCheckClosingReasonRequestParams, CardClosingCheckClosingReasonModel>(
    dispatcher
) {

    override fun build(req: CardClosingCheckClosingReasonRequestParams): Flow<GFData<CardClosingCheckClosingReasonModel>> {
        return cardsRepository.checkCardClosingReason(req)
    }


    /**
     * Holds the same three fields as the close request but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    data class CardClosingCheckClosingReasonRequestParams(
        val cardType: String?,
        val shadowCardNumber: String?,
        val closingReasonKey: String?
    )
}
