/*
 * Loads the unmasked card detail list for a UI component: build does not pass its params on but
 * copies currentCardId into a data-layer UnmaskedCardsRequest before calling
 * CardsRepository.getUnmaskedCards, then returns that Flow unchanged. The IO-qualified dispatcher
 * goes to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.data.api.model.cards.UnmaskedCardsRequest
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.UnmaskedCardDetailListData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class UnmaskedCardsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    val cardsRepository: CardsRepository,
) : BaseRequestUseCase<UnmaskedCardsUseCase.Params, UnmaskedCardDetailListData>(dispatcher) {

    data class Params(val currentCardId: String?)

    /**
     * A null currentCardId is copied into the request as is.
     */
    override fun build(req: Params): Flow<GFData<UnmaskedCardDetailListData>> =
        cardsRepository.getUnmaskedCards(UnmaskedCardsRequest(req.currentCardId))
}
