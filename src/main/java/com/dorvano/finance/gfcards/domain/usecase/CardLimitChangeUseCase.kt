/*
 * Forwards a limit change request to CardsRepository.changeCardLimit and returns its Flow of
 * GFData<CardLimitChangeModel> unchanged, with the IO-qualified dispatcher handed to
 * BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitChangeModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardLimitChangeUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
): BaseRequestUseCase<CardLimitChangeUseCase.CardLimitChangeRequestParams, CardLimitChangeModel>(dispatcher){

    override fun build(req: CardLimitChangeRequestParams): Flow<GFData<CardLimitChangeModel>> {
        return cardsRepository.changeCardLimit(req)
    }

    /**
     * The params hold only a nullable requestId, which is passed to the repository unchecked, null
     * included.
     */
    data class CardLimitChangeRequestParams(val requestId: String?)
}
