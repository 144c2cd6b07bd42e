/*
 * Looks up limit information for one card by forwarding cardId and cardType, wrapped in the params
 * object, to CardsRepository.getCardLimitInfo and returning that Flow of GFData unchanged.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.updateCardLimit.CardLimitInfoModel
import com.dorvano.finance.gfcards.domain.repository.CardsRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardLimitInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardsRepository: CardsRepository
): BaseRequestUseCase<CardLimitInfoUseCase.CardLimitInfoRequestParams, CardLimitInfoModel>(dispatcher) {

    override fun build(req: CardLimitInfoRequestParams): Flow<GFData<CardLimitInfoModel>> {
     return cardsRepository.getCardLimitInfo(req)
    }

    /**
     * Both fields are nullable and unvalidated; any null is sent to the repository as given.
     */
    data class CardLimitInfoRequestParams(
        val cardId: String?,
        val cardType: String?
    )
}
