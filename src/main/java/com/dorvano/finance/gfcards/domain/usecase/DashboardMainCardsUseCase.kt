/*
 * Fetches the dashboard's main cards from the cards repository; no input is needed, so the request
 * type is Any and the dispatcher is only passed on to the base class.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.dashboardMainCards.DashboardMainCardsModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class DashboardMainCardsUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
) : BaseRequestUseCase<Any, DashboardMainCardsModel>(dispatcher) {

    /**
     * The req argument is ignored, so callers may pass any non-null value, such as Unit.
     */
    override fun build(req: Any): Flow<GFData<DashboardMainCardsModel>> {
        return cardsRepository.getDashboardMainCards()
    }
}
