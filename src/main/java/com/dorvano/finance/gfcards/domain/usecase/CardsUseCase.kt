/*
 * Fetches the card detail list from the cards repository and returns its flow of GFData-wrapped
 * data, with the IO dispatcher going to the base use case.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcomponents.components.carddetail.carddetailitemlist.GFCardDetailListData
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<Any, GFCardDetailListData>(dispatcher) {

    /**
     * The request is typed Any and never read, since the repository call takes no arguments.
     */
    override fun build(req: Any): Flow<GFData<GFCardDetailListData>> = cardsRepository.getCardDetailList()
}
