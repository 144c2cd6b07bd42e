/*
 * Requests card debt info: build forwards the request params object to
 * CardDebtRepository.getCardDebtInfo and returns its Flow of GFData unchanged. The dispatcher is
 * passed up to BaseRequestUseCase.
 */
package com.dorvano.finance.gfcards.domain.usecase

import com.dorvano.finance.gfbase.domain.usecase.BaseRequestUseCase
import com.dorvano.finance.gfbase.wrapper.GFData
import com.dorvano.finance.gfcards.domain.model.carddebtinfo.CardDebtInfoModel
import com.dorvano.finance.gfcards.domain.repository.CardDebtRepository
import com.dorvano.finance.gfcore.qualifiers.IO
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

class CardDebtInfoUseCase @Inject constructor(
    @IO dispatcher: CoroutineDispatcher,
    private val cardDebtRepository: CardDebtRepository
) : BaseRequestUseCase<CardDebtInfoUseCase.CardDebtInfoRequestParams, CardDebtInfoModel?>(
    dispatcher
) {
    override fun build(req: CardDebtInfoRequestParams): Flow<GFData<CardDebtInfoModel?>> {
        return cardDebtRepository.getCardDebtInfo(req)
    }

    /**
     * The card is keyed by a nullable shadow card number, not a card id, and build passes it on
     * with no null check.
     */
    data class CardDebtInfoRequestParams(
        val shadowCardNumber: String?
    )
}
