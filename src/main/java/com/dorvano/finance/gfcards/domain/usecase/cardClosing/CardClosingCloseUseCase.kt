/*
 * Closes a card by forwarding its type, shadow number and closing reason key to the cards
 * repository's closeCard and returning that flow. The IO dispatcher goes only to the base use
 * case.
 */
package com.dorvano.finance.gfcards.domain.usecase.cardClosing

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardClosingCloseUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<CardClosingCloseUseCase.CardClosingCloseRequestParams, String>(dispatcher) {

    /**
     * The result payload is a plain String rather than a model type, taken exactly as the
     * repository emits it.
     */
    override fun build(req: CardClosingCloseRequestParams): Flow<GFData<String>> {
        return cardsRepository.closeCard(req)
    }

    data class CardClosingCloseRequestParams(
        val cardType: String?,
        val shadowCardNumber: String?,
        val closingReasonKey: String?
    )
}
